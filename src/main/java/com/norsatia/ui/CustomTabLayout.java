/*
 * Empty public class that declares no fields or methods.
 */
package com.norsatia.ui;

public class CustomTabLayout {}
