/*
 * Declares the any.proto schema type and its Java message holder, Any, which pairs a type URL with
 * the encoded bytes of another message.
 */
package org.infinispan.protostream.types.protobuf;

import org.infinispan.protostream.ProtoSchema;

/**
 * any.proto: google.protobuf.Any.
 */
public interface AnySchema extends ProtoSchema {

   final class Any {

      private final String typeUrl;

      private final byte[] value;

      public Any(String typeUrl, byte[] value) {
         this.typeUrl = typeUrl;
         // Kept by reference, not copied.
         this.value = value;
      }

      public String getTypeUrl() {
         return typeUrl;
      }

      public byte[] getValue() {
         return value;
      }
   }
}
