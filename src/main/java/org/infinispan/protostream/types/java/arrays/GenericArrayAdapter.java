package org.infinispan.protostream.types.java.arrays;

/**
 * The elements of an array of T, for the array marshallers.
 */
public abstract class GenericArrayAdapter<T> {

   public abstract T[] create(int size);

   public int getNumElements(T[] array) {
      return array.length;
   }

   public T getElement(T[] array, int index) {
      return array[index];
   }

   public void setElement(T[] array, int index, T element) {
      array[index] = element;
   }
}
