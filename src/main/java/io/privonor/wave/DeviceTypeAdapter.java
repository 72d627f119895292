/*
 * Wire enum adapter that turns the integer read from the wire into a DeviceType constant.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class DeviceTypeAdapter extends EnumAdapter<DeviceType> {
    public DeviceTypeAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override
    public final DeviceType fromValue(int i) {
        DeviceType deviceType;
        // Values 1 through 7 map one to one onto the seven constants, so 5 yields TABLET. 0,
        // negatives and anything above 7 return null (8 yields null), which leaves the caller of
        // fromValue to decide what an unmapped number means.
        switch (i) {
            case 1:
                deviceType = DeviceType.MOBILE;
                break;
            case 2:
                deviceType = DeviceType.PERSONAL_COMPUTER;
                break;
            case 3:
                deviceType = DeviceType.CONNECTED_TV;
                break;
            case 4:
                deviceType = DeviceType.HIGHEND_PHONE;
                break;
            case 5:
                deviceType = DeviceType.TABLET;
                break;
            case 6:
                deviceType = DeviceType.CONNECTED_DEVICE;
                break;
            case 7:
                deviceType = DeviceType.SET_TOP_BOX;
                break;
            default:
                deviceType = null;
                break;
        }
        return deviceType;
    }
}
