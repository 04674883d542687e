/*
 * Maps Integer[] to the IntegerArray container; on read, its marshaller skips every field and
 * calls create with the containerSize parameter.
 */
package org.infinispan.protostream.types.java.arrays;

import org.infinispan.protostream.annotations.ProtoAdapter;
import org.infinispan.protostream.annotations.ProtoFactory;
import org.infinispan.protostream.annotations.ProtoName;

@SuppressWarnings("checkstyle:MissingJavadocType")
@ProtoAdapter(Integer[].class)
@ProtoName("IntegerArray")
public final class IntegerArrayAdapter extends GenericArrayAdapter<Integer> {

   @ProtoFactory
   @Override
   public Integer[] create(int size) {
      // Every slot starts null, and a size of zero yields an empty array.
      return new Integer[size];
   }
}
