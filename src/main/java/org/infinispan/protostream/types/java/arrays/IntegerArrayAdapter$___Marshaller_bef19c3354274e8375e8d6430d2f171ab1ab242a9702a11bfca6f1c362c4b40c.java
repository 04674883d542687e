package org.infinispan.protostream.types.java.arrays;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.containers.IndexedElementContainerAdapter;

/**
 * WARNING: This file is auto-generated, do not edit
 */
public final class IntegerArrayAdapter$___Marshaller_bef19c3354274e8375e8d6430d2f171ab1ab242a9702a11bfca6f1c362c4b40c extends GeneratedMarshallerBase implements ProtobufTagMarshaller<Integer[]>, IndexedElementContainerAdapter<Integer[], Integer> {

    private final IntegerArrayAdapter adapter = new IntegerArrayAdapter();

    @Override
    public Class<Integer[]> getJavaClass() {
        return Integer[].class;
    }

    @Override
    public String getTypeName() {
        return "org.infinispan.protostream.commons.IntegerArray";
    }

    @Override
    public int getNumElements(Integer[] array) {
        return adapter.getNumElements(array);
    }

    @Override
    public Integer getElement(Integer[] array, int i) {
        return adapter.getElement(array, i);
    }

    @Override
    public void setElement(Integer[] array, int i, Integer e) {
        adapter.setElement(array, i, e);
    }

    @Override
    public Integer[] read(ReadContext ctx) throws IOException {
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
    public void write(WriteContext ctx, Integer[] array) throws IOException {
        // do nothing - class does not have any fields annotated with ProtoField or ProtoMapKey or ProtoMapValue
    }

}
