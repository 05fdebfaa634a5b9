package com.renmedor.rapidwallet;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {
}
