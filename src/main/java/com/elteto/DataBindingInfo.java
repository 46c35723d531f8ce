/*
 * Declares an empty public class with no fields or methods.
 */
package com.elteto;

public class DataBindingInfo {
}
