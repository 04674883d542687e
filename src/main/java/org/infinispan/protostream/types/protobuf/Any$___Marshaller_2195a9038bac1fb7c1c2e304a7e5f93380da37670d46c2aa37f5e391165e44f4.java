/*
 * Converts google.protobuf.Any messages to and from AnySchema.Any objects. read walks the tag
 * stream until it reaches tag 0 or a field that skipField rejects. Along the way it keeps field 1
 * as the type URL string and field 2 as raw bytes. write emits the same two fields and leaves out
 * any that is null.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class Any$___Marshaller_2195a9038bac1fb7c1c2e304a7e5f93380da37670d46c2aa37f5e391165e44f4 extends GeneratedMarshallerBase implements ProtobufTagMarshaller<AnySchema.Any> {

   @Override
   public Class<AnySchema.Any> getJavaClass() {
      return AnySchema.Any.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.Any";
   }

   @Override
   public AnySchema.Any read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      String typeUrl = null;
      byte[] value = null;
      boolean done = false;
      // Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited and 18 is
      // field 2 length-delimited. If a field repeats, the later value overwrites the earlier one.
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            case 10:
               typeUrl = in.readString();
               break;
            case 18:
               value = in.readByteArray();
               break;
            // Unknown fields are skipped so extra data does not break decoding. When skipField
            // returns false, the loop stops with whatever was read so far.
            default:
               if (!in.skipField(tag)) {
                  done = true;
               }
         }
      }

      // Either argument is null when its field never appeared in the input.
      return new AnySchema.Any(typeUrl, value);
   }

   @Override
   public void write(WriteContext ctx, AnySchema.Any msg) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      String typeUrl = msg.getTypeUrl();
      if (typeUrl != null) {
         out.writeString(1, typeUrl);
      }
      byte[] value = msg.getValue();
      if (value != null) {
         out.writeBytes(2, value);
      }
   }
}
