package com.elsaria.sangeethacare;

import androidx.databinding.BindingBuildInfo;

/**
 * <p>
 * This class is generated to trigger Data Binding code generation.
 */

@BindingBuildInfo
public class DataBindingTriggerClass {}
