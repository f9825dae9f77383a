/*
 * Rebuilds parcelled model objects for many model classes through one Parcelable.Creator, choosing
 * the class by the integer given at construction, as Contents does with 0. createFromParcel reads
 * each class's fields in a fixed order that must match the order its writer used. Child objects
 * are read inline by calling their own creators. Optional values have a leading int flag, read by
 * readNullable. newArray uses the same number-to-class table, and any number outside 0 to 28
 * yields RideId.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.di.Timestamp

// Reads a presence flag first; the value follows only when the flag is non-zero.
private inline fun <R> Parcel.readNullable(read: (Parcel) -> R): R? =
	if (readInt() == 0) null else read(this)

/**
 * type must name the same class as the CREATOR that holds this instance. The result is cast to T
 * without a check, so a wrong number shows up as a ClassCastException where the caller uses the
 * object.
 */
class EntityCreator<T : Any>(@JvmField val type: Int) : Parcelable.Creator<T> {

	@Suppress("UNCHECKED_CAST")
	override fun createFromParcel(parcel: Parcel): T = when (type) {
		// Mirrors Contents.writeToParcel: body, then title. The !! throws if either string was
		// written as null.
		0 -> Contents(parcel.readString()!!, parcel.readString()!!)
		1 -> {
			val string = parcel.readString()
			// readNullable example: a flag of 1 followed by the long 42 gives 42, while a flag of
			// 0 gives null and consumes only the flag int.
			val valueNullable = parcel.readNullable { parcel.readLong() }
			// Uses Device2's class loader to resolve the class name stored with the parcelable.
			val nonNullWithout = parcel.readParcelable<DeviceType>(Device2::class.java.classLoader)!!
			val boolean = parcel.readInt() != 0
			val boolean1 = parcel.readInt() != 0
			val string1 = parcel.readString()
			val location = parcel.readNullable(GeoLocation.CREATOR::createFromParcel)
			val timestamp = parcel.readParcelable<Timestamp>(Device2::class.java.classLoader)
			val string2 = parcel.readString()
			val string3 = parcel.readString()
			val string4 = parcel.readString()
			val string5 = parcel.readString()
			val string6 = parcel.readString()
			val string7 = parcel.readString()
			// The last two arguments are read inside this call. Kotlin evaluates arguments left to
			// right, so they are still read after string7.
			Device2(
				string,
				valueNullable,
				nonNullWithout,
				boolean,
				boolean1,
				string1,
				location,
				timestamp,
				string2,
				string3,
				string4,
				string5,
				string6,
				string7,
				parcel.readNullable(NumberPlate.CREATOR::createFromParcel),
				parcel.readNullable { parcel.readInt() }
			)
		}
		// The int is read only to move past it; the result is always the shared singleton. Types 3
		// and 4 do the same.
		2 -> parcel.readInt().let { KickboardDevice.KICKBOARD_DEVICE }
		3 -> parcel.readInt().let { CycleDevice.CYCLE_DEVICE }
		4 -> parcel.readInt().let { KickboardItem.kickboard }
		5 -> NumberPlate(
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)
		// valueOf throws IllegalArgumentException for an unknown name, so the writer and this
		// reader must share LabelStyle's constant names.
		6 -> LabelItem(
			parcel.readString(),
			parcel.readString(),
			LabelStyle.valueOf(parcel.readString()!!)
		)
		7 -> LaunchMessage(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readInt() != 0,
			parcel.readNullable { parcel.readDouble() },
			parcel.readString(),
			parcel.readNullable {
				LinkStyle.valueOf(parcel.readString()!!)
			},
			parcel.readString()
		)
		// A count comes first, then that many inline LaunchMessages; a count of 0 gives an empty
		// list. The optional trailing message has its own flag.
		8 -> LaunchMessageListWithInsertion(
			MutableList(parcel.readInt()) {
				LaunchMessage.CREATOR.createFromParcel(parcel)
			},
			parcel.readNullable {
				LaunchMessage.CREATOR.createFromParcel(parcel)
			}
		)
		9 -> LiquidApply(
			parcel.readString(),
			parcel.readString()
		)
		10 -> GeoLocation(
			parcel.readDouble(),
			parcel.readDouble(),
			parcel.readFloat(),
			parcel.readNullable { parcel.readFloat() }
		)
		11 -> NotificationSettings(
			parcel.readInt() != 0,
			parcel.readInt() != 0,
			parcel.readInt() != 0
		)
		12 -> PinBadgeUi(
			parcel.readNullable {
				PinUiSearchType.CREATOR.createFromParcel(parcel)!!
			}
		)
		// Both children use the same flag-then-value layout; the second spells out readNullable
		// inline.
		13 -> PinUiSearchType(
			parcel.readNullable {
				PinUiSearchTypeItem.CREATOR.createFromParcel(parcel)!!
			},
			if (parcel.readInt() != 0)
				PinUiSearchTypeItem.CREATOR.createFromParcel(parcel)
			else null
		)
		14 -> PinUiSearchTypeItem(
			CouponType.valueOf(parcel.readString()!!),
			CouponType.valueOf(parcel.readString()!!),
			CouponType.valueOf(parcel.readString()!!)
		)
		// Fields are read strictly in constructor order. String lists come from
		// createStringArrayList, which reads a length and that many strings and returns null for a
		// negative length.
		15 -> Port2(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readInt(),
			parcel.readNullable(GeoLocation.CREATOR::createFromParcel),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readInt() != 0,
			parcel.readNullable {
				MutableList(parcel.readInt()) {
					LabelItem.CREATOR.createFromParcel(parcel)
				}
			},
			parcel.readInt().let { size ->
				LinkedHashMap<String?, String?>(size).apply {
					// Reads a count, then key and value pairs. A repeated key overwrites the
					// earlier entry, so the map can hold fewer entries than the count, kept in
					// read order.
					repeat(size) { put(parcel.readString(), parcel.readString()) }
				}
			},
			parcel.readInt().let { size ->
				LinkedHashMap<String?, String?>(size).apply {
					repeat(size) { put(parcel.readString(), parcel.readString()) }
				}
			},
			parcel.createStringArrayList(),
			parcel.readInt(),
			parcel.readInt(),
			parcel.readInt(),
			parcel.readInt(),
			parcel.readNullable(PinBadgeUi.CREATOR::createFromParcel),
			parcel.createStringArrayList(),
			parcel.readNullable { PortState.valueOf(parcel.readString()!!) },
			parcel.readNullable { PortState.valueOf(parcel.readString()!!) },
			parcel.readNullable { AvailabilityStatus.valueOf(it.readString()!!) }
		)
		16 -> PortPinUi(
			parcel.readNullable {
				CouponType.valueOf(
					parcel.readString()!!
				)
			},
			parcel.readNullable {
				CouponType.valueOf(
					parcel.readString()!!
				)
			}
		)
		// Children are read by calling their creators directly, so no class name comes before
		// them. The required children have no flag; the optional ports do.
		17 -> PreRideInfo(
			ProceedJustBeforeRide.CREATOR.createFromParcel(parcel)!!,
			Device2.CREATOR.createFromParcel(parcel)!!,
			parcel.readNullable(Port2.CREATOR::createFromParcel),
			if (parcel.readInt() != 0) Port2.CREATOR.createFromParcel(parcel) else null
		)
		18 -> Confirmation(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)
		19 -> ProceedJustBeforeRide(
			Port.CREATOR.createFromParcel(parcel)!!,
			parcel.readString(),
			parcel.readString(),
			Device.CREATOR.createFromParcel(parcel)!!,
			Port.CREATOR.createFromParcel(parcel)!!,
			parcel.readString(),
			PaymentInfo.CREATOR.createFromParcel(parcel)!!,
			parcel.readNullable {
				MutableList(parcel.readInt()) {
					Discount.CREATOR.createFromParcel(parcel)
				}
			},
			parcel.readNullable(SubscriptionInduction.CREATOR::createFromParcel),
			parcel.readNullable {
				MutableList(parcel.readInt()) {
					// Unlike the other lists, each element here goes through readParcelable, so it
					// carries its own class name and may be any Parcelable class.
					parcel.readParcelable<Parcelable>(ProceedJustBeforeRide::class.java.classLoader)!!
				}
			},
			parcel.readNullable {
				MutableList(parcel.readInt()) {
					Confirmation.CREATOR.createFromParcel(parcel)
				}
			},
			parcel.readInt() != 0
		)
		20 -> Device(
			parcel.readString(),
			parcel.readNullable { parcel.readLong() },
			parcel.readString(),
			parcel.readInt() != 0
		)
		21 -> Discount(
			parcel.readString(),
			parcel.readString()
		)
		22 -> Port(
			id = parcel.readString(),
			name = parcel.readString()
		)
		23 -> PaymentInfo(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)
		24 -> CorporateBusiness(
			parcel.readInt() != 0,
			parcel.readString(),
			parcel.readNullable {
				MutableList(parcel.readInt()) {
					Discount.CREATOR.createFromParcel(parcel)
				}
			},
			PaymentInfo.CREATOR.createFromParcel(parcel)!!,
			parcel.readString()
		)
		25 -> PrivateSelection(
			parcel.readInt() != 0,
			parcel.readString(),
			parcel.readNullable {
				MutableList(parcel.readInt()) {
					Discount.CREATOR.createFromParcel(parcel)
				}
			},
			PaymentInfo.CREATOR.createFromParcel(parcel)!!,
			if (parcel.readInt() != 0) SubscriptionInduction.CREATOR.createFromParcel(parcel)
			else null
		)
		26 -> SubscriptionInduction(
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)
		27 -> ReferFriendPageContent(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			ReferringCoupon.CREATOR.createFromParcel(parcel),
			MutableList(parcel.readInt()) {
				// This list has no presence flag: a count is always expected, then that many
				// Contents in body-then-title layout.
				Contents.CREATOR.createFromParcel(parcel)
			}
		)
		28 -> ReferringCoupon(
			parcel.readString(),
			parcel.readString()
		)
		// 29
		else -> RideId(parcel.readString())
	} as T

	// Returns an empty array of the class chosen by the same numbering as createFromParcel. When
	// adding a type, keep both tables in step.
	@Suppress("UNCHECKED_CAST")
	override fun newArray(size: Int): Array<out T?> = when (type) {
		0 -> arrayOfNulls<Contents>(size)
		1 -> arrayOfNulls<Device2>(size)
		2 -> arrayOfNulls<KickboardDevice>(size)
		3 -> arrayOfNulls<CycleDevice>(size)
		4 -> arrayOfNulls<KickboardItem>(size)
		5 -> arrayOfNulls<NumberPlate>(size)
		6 -> arrayOfNulls<LabelItem>(size)
		7 -> arrayOfNulls<LaunchMessage>(size)
		8 -> arrayOfNulls<LaunchMessageListWithInsertion>(size)
		9 -> arrayOfNulls<LiquidApply>(size)
		10 -> arrayOfNulls<GeoLocation>(size)
		11 -> arrayOfNulls<NotificationSettings>(size)
		12 -> arrayOfNulls<PinBadgeUi>(size)
		13 -> arrayOfNulls<PinUiSearchType>(size)
		14 -> arrayOfNulls<PinUiSearchTypeItem>(size)
		15 -> arrayOfNulls<Port2>(size)
		16 -> arrayOfNulls<PortPinUi>(size)
		17 -> arrayOfNulls<PreRideInfo>(size)
		18 -> arrayOfNulls<Confirmation>(size)
		19 -> arrayOfNulls<ProceedJustBeforeRide>(size)
		20 -> arrayOfNulls<Device>(size)
		21 -> arrayOfNulls<Discount>(size)
		22 -> arrayOfNulls<Port>(size)
		23 -> arrayOfNulls<PaymentInfo>(size)
		24 -> arrayOfNulls<CorporateBusiness>(size)
		25 -> arrayOfNulls<PrivateSelection>(size)
		26 -> arrayOfNulls<SubscriptionInduction>(size)
		27 -> arrayOfNulls<ReferFriendPageContent>(size)
		28 -> arrayOfNulls<ReferringCoupon>(size)
		// 29
		else -> arrayOfNulls<RideId>(size)
	} as Array<out T?>
}
