/*
 * Operations a policy page exposes: its title, being hidden, and acceptance.
 */
package app.dialer;

public interface PolicyPage {

    void onPageHidden();
    

    String getTitle();
    
    void acceptPolicy();
}
