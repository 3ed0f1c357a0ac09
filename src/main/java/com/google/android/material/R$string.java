/*
 * Gives integer identifiers for strings used by bottom sheet, checkbox state and side sheet
 * labels, as non-final public static int fields whose values rise with their names.
 */
package com.google.android.material;

public final class R$string {
  public static int bottomsheet_action_collapse = 0x7f12014f;
  
  public static int bottomsheet_action_expand = 0x7f120151;
  
  public static int bottomsheet_action_expand_halfway = 0x7f120153;
  
  public static int mtrl_checkbox_state_description_checked = 0x7f1205b0;
  
  public static int mtrl_checkbox_state_description_indeterminate = 0x7f1205b1;
  
  public static int mtrl_checkbox_state_description_unchecked = 0x7f1205b2;
  
  public static int side_sheet_accessibility_pane_title = 0x7f120835;
}
