/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.renmedor.rapidwallet;

public class DataBindingTriggerClass {
}
