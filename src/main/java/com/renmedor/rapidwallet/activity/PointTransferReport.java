package com.renmedor.rapidwallet.activity;

import androidx.appcompat.app.AppCompatActivity;

public class PointTransferReport extends AppCompatActivity {
}
