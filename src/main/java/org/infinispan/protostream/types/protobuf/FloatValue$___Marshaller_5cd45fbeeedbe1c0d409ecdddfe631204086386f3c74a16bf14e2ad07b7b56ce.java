/*
 * Converts google.protobuf.FloatValue messages to and from WrappersSchema.FloatValue objects. read
 * scans tags until tag 0 or a field skipField rejects, keeping the float from field 1. write emits
 * that float as field 1.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class FloatValue$___Marshaller_5cd45fbeeedbe1c0d409ecdddfe631204086386f3c74a16bf14e2ad07b7b56ce extends GeneratedMarshallerBase implements ProtobufTagMarshaller<WrappersSchema.FloatValue> {

   @Override
   public Class<WrappersSchema.FloatValue> getJavaClass() {
      return WrappersSchema.FloatValue.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.FloatValue";
   }

   @Override
   public WrappersSchema.FloatValue read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      // Defaults to 0 when field 1 never appears.
      float value = 0;
      boolean done = false;
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 13 is field 1 with the fixed 32-bit wire type: (1 << 3) | 5. This matches the
            // four bytes a float occupies.
            case 13:
               value = in.readFloat();
               break;
            default:
               // Unknown fields are skipped; a false result from skipField ends the loop.
               if (!in.skipField(tag)) {
                  done = true;
               }
         }
      }

      return new WrappersSchema.FloatValue(value);
   }

   @Override
   public void write(WriteContext ctx, WrappersSchema.FloatValue msg) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      float value = msg.getValue();
      // Written unconditionally, including a value of 0.
      out.writeFloat(1, value);
   }
}
