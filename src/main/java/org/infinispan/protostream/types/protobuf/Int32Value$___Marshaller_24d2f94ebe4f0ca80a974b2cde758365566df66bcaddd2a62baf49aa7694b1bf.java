/*
 * Converts google.protobuf.Int32Value messages to and from WrappersSchema.Int32Value objects. read
 * scans tags until tag 0 or a field skipField rejects, keeping the int from field 1. write emits
 * that int as field 1.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class Int32Value$___Marshaller_24d2f94ebe4f0ca80a974b2cde758365566df66bcaddd2a62baf49aa7694b1bf extends GeneratedMarshallerBase implements ProtobufTagMarshaller<WrappersSchema.Int32Value> {

   @Override
   public Class<WrappersSchema.Int32Value> getJavaClass() {
      return WrappersSchema.Int32Value.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.Int32Value";
   }

   @Override
   public WrappersSchema.Int32Value read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      // Defaults to 0 when field 1 never appears.
      int value = 0;
      boolean done = false;
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
            case 8:
               value = in.readInt32();
               break;
            default:
               // Unknown fields are skipped; a false result from skipField ends the loop.
               if (!in.skipField(tag)) {
                  done = true;
               }
         }
      }

      return new WrappersSchema.Int32Value(value);
   }

   @Override
   public void write(WriteContext ctx, WrappersSchema.Int32Value msg) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      int value = msg.getValue();
      // Written without a check, so zero values are passed to the writer too.
      out.writeInt32(1, value);
   }
}
