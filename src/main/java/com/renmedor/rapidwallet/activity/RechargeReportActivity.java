package com.renmedor.rapidwallet.activity;

import androidx.appcompat.app.AppCompatActivity;

public class RechargeReportActivity extends AppCompatActivity {
}
