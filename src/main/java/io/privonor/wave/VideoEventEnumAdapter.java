/*
 * Maps integer values of the EventName protobuf enum to constants for Wire. Valid values fall in
 * two ranges, 0 to 15 and 200 to 205. Any other number yields null, which the EnumAdapter base
 * treats as an unrecognised value instead of mapping it.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class VideoEventEnumAdapter extends EnumAdapter<EventName> {
    /**
     * The EventName passed last goes to the base adapter as its identity value.
     */
    public VideoEventEnumAdapter(KClass type, Syntax syntax, EventName eventName) {
        super(type, syntax, eventName);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final EventName fromValue(int i) {
        EventName.Companion.getClass();
        // These numbers are wire values, and the mapping must stay exactly as listed. For example,
        // 2 decodes to MIDPOINT and 3 to FIRST_QUARTILE, so changing a case changes the meaning of
        // events that are received or stored.
        switch (i) {
            case 0:
                return EventName.CREATE_VIEW;
            case 1:
                return EventName.START;
            case 2:
                return EventName.MIDPOINT;
            case 3:
                return EventName.FIRST_QUARTILE;
            case 4:
                return EventName.THIRD_QUARTILE;
            case 5:
                return EventName.COMPLETE;
            case 6:
                return EventName.MUTE;
            case 7:
                return EventName.UNMUTE;
            case 8:
                return EventName.PAUSE;
            case 9:
                return EventName.REWIND;
            case 10:
                return EventName.RESUME;
            case 11:
                return EventName.FULLSCREEN;
            case 12:
                return EventName.EXPAND;
            case 13:
                return EventName.COLLAPSE;
            case 14:
                return EventName.ACCEPT_INVITATION;
            case 15:
                return EventName.CLOSE;
            default:
                // Values outside 0 to 15 fall through to this second switch. For example, 203
                // returns REWARD_DELIVERED, while 16 or 199 return null.
                switch (i) {
                    case 200:
                        return EventName.IMPRESSION;
                    case 201:
                        return EventName.CLICK;
                    case 202:
                        return EventName.SKIP;
                    case 203:
                        return EventName.REWARD_DELIVERED;
                    case 204:
                        return EventName.SHOW;
                    case 205:
                        return EventName.LOOP;
                    default:
                        return null;
                }
        }
    }
}
