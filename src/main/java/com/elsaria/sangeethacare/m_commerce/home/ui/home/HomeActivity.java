package com.elsaria.sangeethacare.m_commerce.home.ui.home;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
}
