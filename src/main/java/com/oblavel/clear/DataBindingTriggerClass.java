package com.oblavel.clear;

/**
 * Empty marker class for the data binding compiler.
 */
public class DataBindingTriggerClass {
}
