// Stand-in for the commons library's base activity (no screen of this app extends it).
package common;

import androidx.appcompat.app.AppCompatActivity;

public class CommonActivity extends AppCompatActivity {
}
