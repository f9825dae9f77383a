package sc.luup.luup_android.extension

import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableReference
import com.google.firebase.functions.HttpsCallableResult
import org.json.JSONObject

/**
 * 空のJSONObjectを渡す。
 */
fun HttpsCallableReference.callWithEmptyArgument(): Task<HttpsCallableResult> = call(JSONObject())
