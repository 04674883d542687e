/*
 * Converts google.protobuf.Duration messages to and from DurationSchema.Duration objects. read
 * takes field 1 as seconds and field 2 as nanos, both as 64-bit varints, stopping at tag 0 or a
 * field skipField rejects. write emits seconds and then nanos.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class Duration$___Marshaller_4338d95be770c3a291861cad2c1190516a7245f1d1875fc78b4b90faf309a914 extends GeneratedMarshallerBase implements ProtobufTagMarshaller<DurationSchema.Duration> {

   @Override
   public Class<DurationSchema.Duration> getJavaClass() {
      return DurationSchema.Duration.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.Duration";
   }

   @Override
   public DurationSchema.Duration read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      // Both parts default to 0, so a message with no fields reads as a zero duration.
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

      return new DurationSchema.Duration(seconds, nanos);
   }

   @Override
   public void write(WriteContext ctx, DurationSchema.Duration msg) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      long seconds = msg.getSeconds();
      // Both fields are written without a check, including zero values.
      out.writeInt64(1, seconds);
      long nanos = msg.getNanos();
      out.writeInt64(2, nanos);
   }
}
