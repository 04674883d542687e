package org.infinispan.protostream.annotations;

/**
 * Marks a class that marshals another class, the one given here, that it cannot annotate.
 */
public @interface ProtoAdapter {

   Class<?> value();
}
