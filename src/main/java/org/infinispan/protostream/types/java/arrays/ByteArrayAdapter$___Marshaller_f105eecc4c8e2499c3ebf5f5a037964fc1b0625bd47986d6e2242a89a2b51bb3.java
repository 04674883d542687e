package org.infinispan.protostream.types.java.arrays;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.containers.IndexedElementContainerAdapter;

/**
 * WARNING: This file is auto-generated, do not edit
 */
public final class ByteArrayAdapter$___Marshaller_f105eecc4c8e2499c3ebf5f5a037964fc1b0625bd47986d6e2242a89a2b51bb3 extends GeneratedMarshallerBase implements ProtobufTagMarshaller<Byte[]>, IndexedElementContainerAdapter<Byte[], Byte> {

    private final ByteArrayAdapter adapter = new ByteArrayAdapter();

    @Override
    public Class<Byte[]> getJavaClass() {
        return Byte[].class;
    }

    @Override
    public String getTypeName() {
        return "org.infinispan.protostream.commons.ByteArray";
    }

    @Override
    public int getNumElements(Byte[] array) {
        return adapter.getNumElements(array);
    }

    @Override
    public Byte getElement(Byte[] array, int i) {
        return adapter.getElement(array, i);
    }

    @Override
    public void setElement(Byte[] array, int i, Byte e) {
        adapter.setElement(array, i, e);
    }

    @Override
    public Byte[] read(ReadContext ctx) throws IOException {
        TagReader reader = ctx.getReader();

        final int containerSize = (Integer) ctx.getParam("containerSize");

        boolean done = false;
        while (!done) {
            final int tag = reader.readTag();
            switch (tag) {
                case 0:
                    done = true;
                    break;

                default:
                    if (!reader.skipField(tag)) {
                        done = true;
                    }
            }
        }
        return adapter.create(containerSize);
    }

    @Override
    public void write(WriteContext ctx, Byte[] array) throws IOException {
        // do nothing - class does not have any fields annotated with ProtoField or ProtoMapKey or ProtoMapValue
    }

}
