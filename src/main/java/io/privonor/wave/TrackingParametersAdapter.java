/*
 * Serializes and parses the TrackingParameters message with Wire's protobuf adapter API, using one
 * field number per member from 1 to 15. decode reads tags until the reader reports the end of the
 * message and hands each tag to the nested type's adapter. It then rejects the message if any of
 * the seven fields numbered 1 to 7 is absent. The ProtoWriter and ReverseProtoWriter overloads of
 * encode write the same fields in opposite call orders, and encodedSize predicts their byte count.
 * redact rebuilds the message from redacted nested values and drops unknown fields.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Fields 1 to 7 are required when decoding, while 8 to 15 are optional and may stay null in the
 * built message.
 */
public final class TrackingParametersAdapter extends ProtoAdapter<TrackingParameters> {
    public TrackingParametersAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        // The type URL and the .proto source path identify the message for Wire. The field
        // encoding, Kotlin class and syntax come from the caller, and no identity value is given.
        super(fieldEncoding, type, "type.googleapis.com/shared.tracking_parameters.v1.TrackingParameters", syntax, null, "shared/tracking_parameters/v1/tracking_parameters.proto");
    }

    @Override  // com.squareup.wire.ProtoAdapter
    public final TrackingParameters decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginMessage returns a token that must be passed back to endMessageAndGetUnknownFields
        // after the loop, so the reader knows where this message ends.
        long token = reader.beginMessage();
        // Each local stays null for any field that never appears in the input. A field that
        // appears twice keeps only its last decoded value, because each case simply reassigns it.
        Object auction = null;
        Object sdk = null;
        Object session = null;
        Object user = null;
        Object device = null;
        Object campaign = null;
        Object app = null;
        Object placement = null;
        Object isTestUser = null;
        Object experiment = null;
        Object extra = null;
        Object realisticTesting = null;
        Object wrapper = null;
        Object ua = null;
        Object experiments = null;

        while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once this message's bytes are used up, which is the only way the
            // loop ends.
            if(tag == -1) {
                break;
            }

            switch(tag) {
                case 1: {
                    // Each nested message is read by its own type's ADAPTER.
                    auction = io.privonor.wave.Auction2.ADAPTER.decode(reader);
                    break;
                }
                case 2: {
                    sdk = io.privonor.wave.SdkInfo.ADAPTER.decode(reader);
                    break;
                }
                case 3: {
                    session = io.privonor.wave.Session.ADAPTER.decode(reader);
                    break;
                }
                case 4: {
                    user = io.privonor.wave.UserInfo.ADAPTER.decode(reader);
                    break;
                }
                case 5: {
                    device = io.privonor.wave.Device.ADAPTER.decode(reader);
                    break;
                }
                case 6: {
                    campaign = io.privonor.wave.Campaign2.ADAPTER.decode(reader);
                    break;
                }
                case 7: {
                    app = io.privonor.wave.App.ADAPTER.decode(reader);
                    break;
                }
                case 8: {
                    placement = io.privonor.wave.Placement.ADAPTER.decode(reader);
                    break;
                }
                case 9: {
                    // Tags 9 and 12 are plain bools. Their locals stay null, not false, when the
                    // field is absent, and the Boolean casts in the constructor call pass that
                    // null through.
                    isTestUser = ProtoAdapter.BOOL.decode(reader);
                    break;
                }
                case 10: {
                    experiment = io.privonor.wave.Experiment2.ADAPTER.decode(reader);
                    break;
                }
                case 11: {
                    extra = io.privonor.wave.Extra.ADAPTER.decode(reader);
                    break;
                }
                case 12: {
                    realisticTesting = ProtoAdapter.BOOL.decode(reader);
                    break;
                }
                case 13: {
                    wrapper = io.privonor.wave.Wrapper.ADAPTER.decode(reader);
                    break;
                }
                case 14: {
                    ua = io.privonor.wave.UserAgent.ADAPTER.decode(reader);
                    break;
                }
                case 15: {
                    experiments = io.privonor.wave.Experiments.ADAPTER.decode(reader);
                    break;
                }
                default: {
                    // Any other tag, such as a field number above 15, is buffered by the reader
                    // and returned later by endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag);
                }
            }
        }

        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // The seven checks run in order. So when several required fields are missing, the
        // exception names only the first absent one among auction, sdk, session, user, device,
        // campaign and app.
        if(auction == null) {
            throw Internal.missingRequiredFields(new Object[]{auction, "auction"});
        }
        if(sdk == null) {
            throw Internal.missingRequiredFields(new Object[]{sdk, "sdk"});
        }
        if(session == null) {
            throw Internal.missingRequiredFields(new Object[]{session, "session"});
        }
        if(user == null) {
            throw Internal.missingRequiredFields(new Object[]{user, "user"});
        }
        if(device == null) {
            throw Internal.missingRequiredFields(new Object[]{device, "device"});
        }
        if(campaign == null) {
            throw Internal.missingRequiredFields(new Object[]{campaign, "campaign"});
        }
        if(app == null) {
            throw Internal.missingRequiredFields(new Object[]{app, "app"});
        }

        // Each local holds only what its own case's adapter returned, so each cast matches. The
        // optional fields 8 to 15 may be null here.
        return new TrackingParameters(((Auction2)auction), ((SdkInfo)sdk), ((Session)session), ((UserInfo)user), ((Device)device), ((Campaign2)campaign), ((App)app), ((Placement)placement), ((Boolean)isTestUser), ((Experiment2)experiment), ((Extra)extra), ((Boolean)realisticTesting), ((Wrapper)wrapper), ((UserAgent)ua), ((Experiments)experiments), unknownFields);
    }

    /**
     * Writes fields in ascending tag order and adds the preserved unknown fields last. Wire's
     * encodeWithTag writes nothing for a null value, so absent optional fields produce no bytes.
     */
    public final void encode(ProtoWriter writer, TrackingParameters value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(((TrackingParameters)value), "value");
        io.privonor.wave.Auction2.ADAPTER.encodeWithTag(writer, 1, ((TrackingParameters)value).auction);
        io.privonor.wave.SdkInfo.ADAPTER.encodeWithTag(writer, 2, ((TrackingParameters)value).sdk);
        io.privonor.wave.Session.ADAPTER.encodeWithTag(writer, 3, ((TrackingParameters)value).session);
        io.privonor.wave.UserInfo.ADAPTER.encodeWithTag(writer, 4, ((TrackingParameters)value).user);
        io.privonor.wave.Device.ADAPTER.encodeWithTag(writer, 5, ((TrackingParameters)value).device);
        io.privonor.wave.Campaign2.ADAPTER.encodeWithTag(writer, 6, ((TrackingParameters)value).campaign);
        io.privonor.wave.App.ADAPTER.encodeWithTag(writer, 7, ((TrackingParameters)value).app);
        io.privonor.wave.Placement.ADAPTER.encodeWithTag(writer, 8, ((TrackingParameters)value).placement);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, ((TrackingParameters)value).isTestUser);
        io.privonor.wave.Experiment2.ADAPTER.encodeWithTag(writer, 10, ((TrackingParameters)value).experiment);
        io.privonor.wave.Extra.ADAPTER.encodeWithTag(writer, 11, ((TrackingParameters)value).extra);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, ((TrackingParameters)value).realisticTesting);
        io.privonor.wave.Wrapper.ADAPTER.encodeWithTag(writer, 13, ((TrackingParameters)value).wrapper);
        io.privonor.wave.UserAgent.ADAPTER.encodeWithTag(writer, 14, ((TrackingParameters)value).ua);
        io.privonor.wave.Experiments.ADAPTER.encodeWithTag(writer, 15, ((TrackingParameters)value).experiments);
        // Writing unknownFields keeps fields this adapter does not recognise, so a decode followed
        // by an encode retains them.
        writer.writeBytes(((AndroidMessage)value).unknownFields());
    }

    /**
     * Adds up the same parts that encode writes: the unknown-field bytes plus each field's tagged
     * size. A null field contributes zero, so the total matches the encoded length.
     */
    public final int encodedSize(TrackingParameters value) {
        Intrinsics.checkNotNullParameter(((TrackingParameters)value), "value");
        return ((AndroidMessage)value).unknownFields().size() + io.privonor.wave.Auction2.ADAPTER.encodedSizeWithTag(1, ((TrackingParameters)value).auction) + io.privonor.wave.SdkInfo.ADAPTER.encodedSizeWithTag(2, ((TrackingParameters)value).sdk) + io.privonor.wave.Session.ADAPTER.encodedSizeWithTag(3, ((TrackingParameters)value).session) + io.privonor.wave.UserInfo.ADAPTER.encodedSizeWithTag(4, ((TrackingParameters)value).user) + io.privonor.wave.Device.ADAPTER.encodedSizeWithTag(5, ((TrackingParameters)value).device) + io.privonor.wave.Campaign2.ADAPTER.encodedSizeWithTag(6, ((TrackingParameters)value).campaign) + io.privonor.wave.App.ADAPTER.encodedSizeWithTag(7, ((TrackingParameters)value).app) + io.privonor.wave.Placement.ADAPTER.encodedSizeWithTag(8, ((TrackingParameters)value).placement) + ProtoAdapter.BOOL.encodedSizeWithTag(9, ((TrackingParameters)value).isTestUser) + io.privonor.wave.Experiment2.ADAPTER.encodedSizeWithTag(10, ((TrackingParameters)value).experiment) + io.privonor.wave.Extra.ADAPTER.encodedSizeWithTag(11, ((TrackingParameters)value).extra) + ProtoAdapter.BOOL.encodedSizeWithTag(12, ((TrackingParameters)value).realisticTesting) + io.privonor.wave.Wrapper.ADAPTER.encodedSizeWithTag(13, ((TrackingParameters)value).wrapper) + io.privonor.wave.UserAgent.ADAPTER.encodedSizeWithTag(14, ((TrackingParameters)value).ua) + io.privonor.wave.Experiments.ADAPTER.encodedSizeWithTag(15, ((TrackingParameters)value).experiments);
    }

    /**
     * Builds a new message instead of changing value. The seven required nested messages go to
     * their adapters' redact without a null check.
     */
    @Override  // com.squareup.wire.ProtoAdapter
    public final TrackingParameters redact(TrackingParameters value) {
        Intrinsics.checkNotNullParameter(((TrackingParameters)value), "value");
        Auction2 auction = (Auction2) Auction2.ADAPTER.redact(((TrackingParameters)value).auction);
        SdkInfo sdk = (SdkInfo) SdkInfo.ADAPTER.redact(((TrackingParameters)value).sdk);
        Session session = (Session) Session.ADAPTER.redact(((TrackingParameters)value).session);
        UserInfo user = (UserInfo) UserInfo.ADAPTER.redact(((TrackingParameters)value).user);
        Device device = (Device) Device.ADAPTER.redact(((TrackingParameters)value).device);
        Campaign2 campaign = (Campaign2) Campaign2.ADAPTER.redact(((TrackingParameters)value).campaign);
        App app = (App) App.ADAPTER.redact(((TrackingParameters)value).app);
        // Optional nested messages are redacted only when non-null. A null one is passed on as
        // null.
        Placement placement = ((TrackingParameters)value).placement;
        if(placement != null) {
            placement = (Placement) Placement.ADAPTER.redact(placement);
        }

        Experiment2 experiment = ((TrackingParameters)value).experiment;
        if(experiment != null) {
            experiment = (Experiment2) Experiment2.ADAPTER.redact(experiment);
        }

        Extra extra = ((TrackingParameters)value).extra;
        if(extra != null) {
            extra = (Extra) Extra.ADAPTER.redact(extra);
        }

        Wrapper wrapper = ((TrackingParameters)value).wrapper;
        if(wrapper != null) {
            wrapper = (Wrapper) Wrapper.ADAPTER.redact(wrapper);
        }

        UserAgent ua = ((TrackingParameters)value).ua;
        if(ua != null) {
            ua = (UserAgent) UserAgent.ADAPTER.redact(ua);
        }

        Experiments experiments = ((TrackingParameters)value).experiments;
        if(experiments != null) {
            experiments = (Experiments) Experiments.ADAPTER.redact(experiments);
        }

        // The two bools are copied unchanged, and the unknown fields are replaced by
        // ByteString.EMPTY, so redaction drops every field this adapter could not interpret.
        return new TrackingParameters(auction, sdk, session, user, device, campaign, app, placement, ((TrackingParameters)value).isTestUser, experiment, extra, ((TrackingParameters)value).realisticTesting, wrapper, ua, experiments, ByteString.EMPTY);
    }

    /**
     * ReverseProtoWriter fills its output from the end toward the start. The calls therefore run
     * in the reverse of the forward encode, with unknown fields first and then tags 15 down to 1,
     * which gives the same byte order as the ProtoWriter overload.
     */
    public final void encode(ReverseProtoWriter writer, TrackingParameters value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(((TrackingParameters)value), "value");
        writer.writeBytes(((AndroidMessage)value).unknownFields());
        io.privonor.wave.Experiments.ADAPTER.encodeWithTag(writer, 15, ((TrackingParameters)value).experiments);
        io.privonor.wave.UserAgent.ADAPTER.encodeWithTag(writer, 14, ((TrackingParameters)value).ua);
        io.privonor.wave.Wrapper.ADAPTER.encodeWithTag(writer, 13, ((TrackingParameters)value).wrapper);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, ((TrackingParameters)value).realisticTesting);
        io.privonor.wave.Extra.ADAPTER.encodeWithTag(writer, 11, ((TrackingParameters)value).extra);
        io.privonor.wave.Experiment2.ADAPTER.encodeWithTag(writer, 10, ((TrackingParameters)value).experiment);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, ((TrackingParameters)value).isTestUser);
        io.privonor.wave.Placement.ADAPTER.encodeWithTag(writer, 8, ((TrackingParameters)value).placement);
        io.privonor.wave.App.ADAPTER.encodeWithTag(writer, 7, ((TrackingParameters)value).app);
        io.privonor.wave.Campaign2.ADAPTER.encodeWithTag(writer, 6, ((TrackingParameters)value).campaign);
        io.privonor.wave.Device.ADAPTER.encodeWithTag(writer, 5, ((TrackingParameters)value).device);
        io.privonor.wave.UserInfo.ADAPTER.encodeWithTag(writer, 4, ((TrackingParameters)value).user);
        io.privonor.wave.Session.ADAPTER.encodeWithTag(writer, 3, ((TrackingParameters)value).session);
        io.privonor.wave.SdkInfo.ADAPTER.encodeWithTag(writer, 2, ((TrackingParameters)value).sdk);
        // Tag 1 is written last here, so it ends up first in the output.
        io.privonor.wave.Auction2.ADAPTER.encodeWithTag(writer, 1, ((TrackingParameters)value).auction);
    }
}
