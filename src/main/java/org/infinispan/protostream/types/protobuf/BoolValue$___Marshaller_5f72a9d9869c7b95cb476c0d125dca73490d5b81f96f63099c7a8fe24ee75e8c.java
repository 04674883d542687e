/*
 * Converts google.protobuf.BoolValue messages to and from WrappersSchema.BoolValue objects. read
 * scans tags until tag 0 or a field skipField rejects, keeping the boolean from field 1. write
 * emits that boolean as field 1.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class BoolValue$___Marshaller_5f72a9d9869c7b95cb476c0d125dca73490d5b81f96f63099c7a8fe24ee75e8c extends GeneratedMarshallerBase implements ProtobufTagMarshaller<WrappersSchema.BoolValue> {

   @Override
   public Class<WrappersSchema.BoolValue> getJavaClass() {
      return WrappersSchema.BoolValue.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.BoolValue";
   }

   @Override
   public WrappersSchema.BoolValue read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      // Starts as false, so input without field 1 yields a false wrapper.
      boolean value = false;
      boolean done = false;
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
            case 8:
               value = in.readBool();
               break;
            default:
               // Other fields are skipped; a false result from skipField ends the loop early.
               if (!in.skipField(tag)) {
                  done = true;
               }
         }
      }

      return new WrappersSchema.BoolValue(value);
   }

   @Override
   public void write(WriteContext ctx, WrappersSchema.BoolValue msg) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      boolean value = msg.getValue();
      // Written without any check, so a false value still produces the call.
      out.writeBool(1, value);
   }
}
