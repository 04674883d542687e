package org.infinispan.protostream.containers;

/**
 * Gives access by index to the elements of a container C of elements E.
 */
public interface IndexedElementContainerAdapter<C, E> {

   int getNumElements(C container);

   E getElement(C container, int index);

   void setElement(C container, int index, E element);
}
