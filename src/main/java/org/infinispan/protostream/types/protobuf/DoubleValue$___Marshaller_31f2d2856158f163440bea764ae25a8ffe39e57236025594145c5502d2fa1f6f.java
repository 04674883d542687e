/*
 * Converts google.protobuf.DoubleValue messages to and from WrappersSchema.DoubleValue objects.
 * read scans tags until tag 0 or a field skipField rejects, keeping the double from field 1. write
 * emits that double as field 1.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class DoubleValue$___Marshaller_31f2d2856158f163440bea764ae25a8ffe39e57236025594145c5502d2fa1f6f extends GeneratedMarshallerBase implements ProtobufTagMarshaller<WrappersSchema.DoubleValue> {

   @Override
   public Class<WrappersSchema.DoubleValue> getJavaClass() {
      return WrappersSchema.DoubleValue.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.DoubleValue";
   }

   @Override
   public WrappersSchema.DoubleValue read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      // Defaults to 0 when field 1 never appears in the input.
      double value = 0;
      boolean done = false;
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 9 is field 1 with the fixed 64-bit wire type: (1 << 3) | 1. This matches the
            // eight bytes a double occupies.
            case 9:
               value = in.readDouble();
               break;
            default:
               // Unknown fields are skipped; a false result from skipField ends the loop, keeping
               // the value read so far.
               if (!in.skipField(tag)) {
                  done = true;
               }
         }
      }

      return new WrappersSchema.DoubleValue(value);
   }

   @Override
   public void write(WriteContext ctx, WrappersSchema.DoubleValue msg) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      double value = msg.getValue();
      // Written unconditionally, including a value of 0.
      out.writeDouble(1, value);
   }
}
