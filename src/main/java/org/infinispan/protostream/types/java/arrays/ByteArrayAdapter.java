/*
 * Maps Byte[] to the ByteArray container; on read, its marshaller skips every field and calls
 * create with the containerSize parameter.
 */
package org.infinispan.protostream.types.java.arrays;

import org.infinispan.protostream.annotations.ProtoAdapter;
import org.infinispan.protostream.annotations.ProtoFactory;
import org.infinispan.protostream.annotations.ProtoName;

@SuppressWarnings("checkstyle:MissingJavadocType")
@ProtoAdapter(Byte[].class)
@ProtoName("ByteArray")
public final class ByteArrayAdapter extends GenericArrayAdapter<Byte> {

   @ProtoFactory
   @Override
   public Byte[] create(int size) {
      // Every slot starts null, and a size of zero yields an empty array.
      return new Byte[size];
   }
}
