/*
 * Contract for handling a request result in steps. process may throw request, parse, server,
 * network or processing exceptions. convertError turns an object into a ChipErrorInfo that
 * handleError receives.
 */
package app.ekyc.flow;

import asia.liquidinc.ekyc.repackage.NetworkException;
import asia.liquidinc.ekyc.repackage.ProcessException;
import asia.liquidinc.ekyc.repackage.RequestFailedException;
import asia.liquidinc.ekyc.repackage.ResponseParseException;
import asia.liquidinc.ekyc.repackage.ServerErrorException;
import errors.ChipErrorInfo;

public interface ResponseProcessor {
    Object process(Object obj) throws RequestFailedException, ResponseParseException, ServerErrorException, NetworkException, ProcessException;

    ChipErrorInfo convertError(Object obj);

    Object fetchResult();

    void handleError(ChipErrorInfo chipError);

    void onSuccess2(Object obj);
}
