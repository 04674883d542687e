package org.infinispan.protostream.annotations;

/**
 * The protobuf message name of the annotated class.
 */
public @interface ProtoName {

   String value();
}
