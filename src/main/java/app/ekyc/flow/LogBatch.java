/*
 * Collects log entries and serialises them to a JSON object. Its "logs" array holds one object per
 * entry, in list order. Each object always has message and logLevel. The data, dataJson, time and
 * category keys are written only when the value is non-null. Data longer than 200000 UTF-8 bytes
 * is shortened before it is written.
 */
package app.ekyc.flow;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogBatch {

    /**
     * Both int constructors create an empty list. The no-argument constructor leaves this null, so
     * it must be assigned before toJson is called.
     */
    public ArrayList entries;

    public LogBatch(int i) {
        // Both branches create the same empty list, so the argument does not change the result.
        switch (i) {
            case 1:
                this.entries = new ArrayList();
                return;
            default:
                this.entries = new ArrayList();
                return;
        }
    }

    public final String toJson() {
        JSONObject root = new JSONObject();
        List list = this.entries;
        // Sized up front to the number of entries.
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LogEntry logEntry = (LogEntry) it.next();
            JSONObject entryJson = new JSONObject();
            entryJson.put("message", logEntry.message);
            entryJson.put("logLevel", logEntry.logLevel);
            String data = logEntry.data;
            if (data != null) {
                // An empty string is written as "" without any byte check.
                if (data.length() != 0) {
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] bytes = data.getBytes(charset);
                    // Cut the data to its first 200000 UTF-8 bytes, dropping a split character
                    if (bytes.length > 200000) {
                        // The buffer limit makes the decoder see only the first 200000 bytes. With
                        // IGNORE, a multi-byte character cut at the limit is dropped; for example,
                        // a 3-byte character starting at byte 199999 is left out of the result.
                        ByteBuffer wrap = ByteBuffer.wrap(bytes);
                        ((Buffer) wrap).limit(200000);
                        CharsetDecoder newDecoder = charset.newDecoder();
                        newDecoder.onMalformedInput(CodingErrorAction.IGNORE);
                        try {
                            data = newDecoder.decode(wrap).toString();
                        } catch (CharacterCodingException unused) {
                            data = null;
                        }
                    }
                }
                entryJson.put("data", data);
            }
            String dataJson = logEntry.dataJson;
            if (dataJson != null) {
                entryJson.put("dataJson", dataJson);
            }
            String time = logEntry.time;
            if (time != null) {
                entryJson.put("time", time);
            }
            String category = logEntry.category;
            if (category != null) {
                entryJson.put("category", category);
            }
            arrayList.add(entryJson);
        }
        root.put("logs", new JSONArray(arrayList));
        return root.toString();
    }

    public LogBatch() {
    }
}
