/*
 * Abstract support-library Fragment base that adds no members of its own.
 */
package com.bralevio.eventapp.ui;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

}
