/*
 * Abstract parcelable summary that offers a validity check, an item list and a Pricing status.
 */
package app.model;

import android.os.Parcelable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import serialsupport.SerialOption;

@Serializable
@SerialOption
public abstract class RouteSummary implements Parcelable {

    @NotNull
    public static final SummaryCompanion Companion = new SummaryCompanion();
    /**
     * Built on first access in PUBLICATION mode, so concurrent first calls may each run the
     * supplier, but only one result is kept. SummaryCompanion reads this.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EnumSerializerSupplier.routeSummary);

    public abstract boolean isValid();

    public abstract List getItems();

    public abstract Pricing getStatus();
}
