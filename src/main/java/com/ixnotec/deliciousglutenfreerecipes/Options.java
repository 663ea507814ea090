package com.ixnotec.deliciousglutenfreerecipes;

import android.app.Activity;
import android.os.Bundle;

public class Options extends Activity {
  //Called when the activity is first created. 
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // Static screen built from R.xml.options; it adds no options menu.
     setContentView(R.xml.options);
 }
}
