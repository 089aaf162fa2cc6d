package com.elsaria.sangeethacare.registration;

import androidx.appcompat.app.AppCompatActivity;

public class SignupScreenActivity extends AppCompatActivity {
}
