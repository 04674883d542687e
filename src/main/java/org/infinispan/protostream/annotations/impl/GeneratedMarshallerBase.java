package org.infinispan.protostream.annotations.impl;

/**
 * The base class of generated marshallers.
 */
public abstract class GeneratedMarshallerBase {
}
