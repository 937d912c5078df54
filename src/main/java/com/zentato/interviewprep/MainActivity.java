/*
 * Android activity whose behavior all comes unchanged from Capacitor's BridgeActivity.
 */
package com.zentato.interviewprep;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
