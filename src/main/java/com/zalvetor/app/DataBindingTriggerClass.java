/*
 * Empty public class with no fields, methods or behavior of its own.
 */
package com.zalveTor.app;

public class DataBindingTriggerClass {}
