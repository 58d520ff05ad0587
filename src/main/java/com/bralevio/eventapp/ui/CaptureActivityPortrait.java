/*
 * Subclass of the barcode scanner's CaptureActivity that adds no behavior of its own.
 */
package com.bralevio.eventapp.ui;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureActivityPortrait extends CaptureActivity {
}
