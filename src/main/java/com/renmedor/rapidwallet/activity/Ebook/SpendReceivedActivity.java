package com.renmedor.rapidwallet.activity.Ebook;

import androidx.appcompat.app.AppCompatActivity;

public class SpendReceivedActivity extends AppCompatActivity {
}
