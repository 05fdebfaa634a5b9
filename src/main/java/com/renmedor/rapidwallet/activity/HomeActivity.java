package com.renmedor.rapidwallet.activity;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
}
