/*
 * Exposes data as a DataFlow and applies a Function2 transform to it through a suspending update.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flows.DataFlow;

import kotlin.jvm.functions.Function2;

public interface DataSource {
    Object update(Function2 transform, ContinuationImpl continuation);

    DataFlow getData();
}
