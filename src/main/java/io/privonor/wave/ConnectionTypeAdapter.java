/*
 * Maps protobuf wire integers to ConnectionType constants for the Wire runtime, which calls
 * fromValue while decoding this enum.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ConnectionTypeAdapter extends EnumAdapter<ConnectionType> {
    public ConnectionTypeAdapter(KClass kClass, Syntax syntax, ConnectionType connectionType) {
        super(kClass, syntax, connectionType);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final ConnectionType fromValue(int i) {
        ConnectionType.Companion.getClass();
        // Codes 0 to 7 map in order from unknown through ethernet, Wi-Fi and the cellular
        // generations, so 2 gives WIFI; any other code, such as 8, returns null, which Wire's
        // EnumAdapter treats as an unrecognised constant.
        switch (i) {
            case 0:
                return ConnectionType.CONNECTION_UNKNOWN;
            case 1:
                return ConnectionType.ETHERNET;
            case 2:
                return ConnectionType.WIFI;
            case 3:
                return ConnectionType.CELL_UNKNOWN;
            case 4:
                return ConnectionType.CELL_2G;
            case 5:
                return ConnectionType.CELL_3G;
            case 6:
                return ConnectionType.CELL_4G;
            case 7:
                return ConnectionType.CELL_5G;
            default:
                return null;
        }
    }
}
