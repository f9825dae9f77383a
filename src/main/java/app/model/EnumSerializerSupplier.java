/*
 * Builds serializers for several model types from one Function0 class, where the classId fixed at
 * construction picks the serializer that invoke returns. Each public constant pairs one id with
 * one type. Most ids create an enum serializer from a serial name, the enum's values() and a
 * wire-name array. Id 9 constructs a new sealed-class serializer over two subclasses on every
 * call. Id 5 returns an existing singleton instead of building anything.
 */
package app.model;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import app.serialization.InternalSerializers;

public final class EnumSerializerSupplier extends Lambda implements Function0 {

    /**
     * Ids 0 to 10 map onto the switch branches in invoke, and arity 0 marks every constant as a
     * no-argument function.
     */
    public static final EnumSerializerSupplier openInTypeSerializer = new EnumSerializerSupplier(0, 0);

    public static final EnumSerializerSupplier openInTypeV2Serializer = new EnumSerializerSupplier(0, 1);

    public static final EnumSerializerSupplier shapeTypeSerializer = new EnumSerializerSupplier(0, 2);

    public static final EnumSerializerSupplier deviceCategorySerializer = new EnumSerializerSupplier(0, 3);

    public static final EnumSerializerSupplier finishRideModeSerializer = new EnumSerializerSupplier(0, 4);

    public static final EnumSerializerSupplier billingModeSerializer = new EnumSerializerSupplier(0, 5);

    public static final EnumSerializerSupplier labelStyleSerializer = new EnumSerializerSupplier(0, 6);

    public static final EnumSerializerSupplier launchLinkStyleSerializer = new EnumSerializerSupplier(0, 7);

    public static final EnumSerializerSupplier pinUiTypeSerializer = new EnumSerializerSupplier(0, 8);

    public static final EnumSerializerSupplier selectableChargeModeSerializer = new EnumSerializerSupplier(0, 9);

    /**
     * Id 10 has no case of its own and is served by the default branch.
     */
    public static final EnumSerializerSupplier rideBillingModeSerializer = new EnumSerializerSupplier(0, 10);

    /**
     * Selects the switch branch in invoke, so a given constant yields the same kind of serializer
     * each time it is invoked.
     */
    public final int classId;

    /**
     * arity goes to Lambda as the parameter count, and every constant passes 0.
     */
    public EnumSerializerSupplier(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // In every enum branch the wire-name array and the null-filled annotation array
                // have the same length, here two each. Adding an enum constant therefore needs an
                // entry in both arrays.
                return InternalSerializers.createAnnotatedEnumSerializer("sc.luup.luup_android.core.entity.BannerMessage.OpenInType", BannerOpenInType.values(), new String[]{"external-browser", "in-app-webview"}, new Annotation[][]{null, null});
            case 1:
                return InternalSerializers.createAnnotatedEnumSerializer("sc.luup.luup_android.core.entity.BannerMessageV2.OpenInType", BannerOpenInTypeV2.values(), new String[]{"external-browser", "in-app-webview"}, new Annotation[][]{null, null});
            case 2:
                return InternalSerializers.createAnnotatedEnumSerializer("sc.luup.luup_android.core.entity.BannerMessageV2.ShapeType", BannerShapeType.values(), new String[]{"horizontalRectangle", "square"}, new Annotation[][]{null, null});
            case 3:
                return InternalSerializers.createAnnotatedEnumSerializer("sc.luup.luup_android.core.entity.Device.DeviceType.DeviceCategory", DeviceCategory.values(), new String[]{"kickboard", "cycle"}, new Annotation[][]{null, null});
            case 4:
                return InternalSerializers.createAnnotatedEnumSerializer("sc.luup.luup_android.core.entity.FinishRideResult.RideMode", FinishRideMode.values(), new String[]{"private", "business-corporate"}, new Annotation[][]{null, null});
            case 5:
                // Id 5 builds nothing and returns the existing SingletonSerializer instance, so
                // repeated invokes yield the same object.
                return SingletonSerializer.INSTANCE;
            case 6:
                return InternalSerializers.createAnnotatedEnumSerializer("sc.luup.luup_android.core.entity.LabelItemStyleType", LabelItemStyleType.values(), new String[]{"alert", "present", "coupon"}, new Annotation[][]{null, null, null});
            case 7:
                return InternalSerializers.createAnnotatedEnumSerializer("sc.luup.luup_android.core.entity.LaunchMessage.LinkStyle", LaunchLinkStyle.values(), new String[]{"primary", "secondary"}, new Annotation[][]{null, null});
            case 8:
                // Id 8 pairs CouponType.values() with five wire names and five null annotation
                // slots.
                return InternalSerializers.createAnnotatedEnumSerializer("sc.luup.luup_android.core.entity.PinUiType", CouponType.values(), new String[]{"cycleIncentive", "kickboardIncentive", "none", "discount", "present"}, new Annotation[][]{null, null, null, null, null});
            case 9:
                {
                    // A sealed-class serializer takes the base KClass, the subclass KClasses and
                    // their serializers in matching order. FirstChargeMode therefore pairs with
                    // FirstChargeModeSerializer, and SecondChargeMode with
                    // SecondChargeModeSerializer.
                    KClass baseClass = Reflection.getOrCreateKotlinClass(SelectableChargeMode.class);
                    KClass[] subclasses = {Reflection.getOrCreateKotlinClass(FirstChargeMode.class), Reflection.getOrCreateKotlinClass(SecondChargeMode.class)};
                    KSerializer[] subclassSerializers = {FirstChargeModeSerializer.INSTANCE, SecondChargeModeSerializer.INSTANCE};
                    // This single class-level annotation instance is handed to the sealed
                    // serializer together with the class data.
                    Annotation[] annotations = {new ChargeModeClassAnnotation()};
                    return new SealedClassSerializer("sc.luup.luup_android.core.entity.ProceedJustBeforeRide.SelectableChargeMode", baseClass, subclasses, subclassSerializers, annotations);
                }
            default:
                // Reached for id 10 and for any id outside 0 to 9.
                return InternalSerializers.createAnnotatedEnumSerializer("sc.luup.luup_android.core.entity.Ride.BillingInformation.Mode", BillingMode.values(), new String[]{"private", "business-corporate"}, new Annotation[][]{null, null});
        }
    }
}
