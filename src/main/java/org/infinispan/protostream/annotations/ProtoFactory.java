package org.infinispan.protostream.annotations;

/**
 * Marks the method or constructor that creates an instance on read.
 */
public @interface ProtoFactory {
}
