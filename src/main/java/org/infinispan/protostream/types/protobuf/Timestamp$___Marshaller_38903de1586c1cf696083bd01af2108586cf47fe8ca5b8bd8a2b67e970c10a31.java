/*
 * Converts google.protobuf.Timestamp messages to and from TimestampSchema.Timestamp objects. read
 * takes field 1 as seconds and field 2 as nanos, both as 64-bit varints, stopping at tag 0 or a
 * field skipField rejects. write emits seconds and then nanos.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class Timestamp$___Marshaller_38903de1586c1cf696083bd01af2108586cf47fe8ca5b8bd8a2b67e970c10a31 extends GeneratedMarshallerBase implements ProtobufTagMarshaller<TimestampSchema.Timestamp> {

   @Override
   public Class<TimestampSchema.Timestamp> getJavaClass() {
      return TimestampSchema.Timestamp.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.Timestamp";
   }

   @Override
   public TimestampSchema.Timestamp read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      // Both parts default to 0, so a message with no fields reads as seconds 0 and nanos 0.
      long seconds = 0;
      long nanos = 0;
      boolean done = false;
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 8 is field 1 as a varint: (1 << 3) | 0.
            case 8:
               seconds = in.readInt64();
               break;
            // Tag 16 is field 2 as a varint: (2 << 3) | 0.
            case 16:
               nanos = in.readInt64();
               break;
            default:
               if (!in.skipField(tag)) {
                  done = true;
               }
         }
      }

      return new TimestampSchema.Timestamp(seconds, nanos);
   }

   @Override
   public void write(WriteContext ctx, TimestampSchema.Timestamp msg) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      long seconds = msg.getSeconds();
      // Both fields are written without a check, including zero values.
      out.writeInt64(1, seconds);
      long nanos = msg.getNanos();
      out.writeInt64(2, nanos);
   }
}
