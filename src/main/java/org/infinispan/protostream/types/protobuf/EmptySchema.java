/*
 * Declares the empty.proto schema type and Empty, a message with no fields.
 */
package org.infinispan.protostream.types.protobuf;

import org.infinispan.protostream.ProtoSchema;

/**
 * empty.proto: google.protobuf.Empty.
 */
public interface EmptySchema extends ProtoSchema {

   final class Empty {
   }
}
