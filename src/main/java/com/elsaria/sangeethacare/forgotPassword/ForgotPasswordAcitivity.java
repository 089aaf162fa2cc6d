package com.elsaria.sangeethacare.forgotPassword;

import androidx.appcompat.app.AppCompatActivity;

public class ForgotPasswordAcitivity extends AppCompatActivity {
}
