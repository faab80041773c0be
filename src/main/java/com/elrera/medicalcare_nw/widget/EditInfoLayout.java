/*
 * A composite form row that inflates custom_editinfo into itself and caches its child views so
 * callers can fill and read them. The caller picks a right-hand mode with setContent,
 * setRadioGroup, setRightArrow or setNotArrow, and then reads input back with getContent,
 * getEditText or getText. Each mode method makes its own widgets visible. Only setContent also
 * hides something (the whole right RelativeLayout), so the layout file's defaults decide what else
 * shows. Every access checks for null, so a missing id turns setters into no-ops and getters into
 * null.
 */
package com.elrera.medicalcare_nw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrera.medicalcare_nw.R;

/**
 * 自定义的一行数据
 **/

public class EditInfoLayout extends LinearLayout{
    private TextView editinfo_left_title;//左侧的标题
    /**
     * Made visible only by setContent(true); nothing in this class hides it again.
     */
    private TextView editinfo_left_remind;//左侧的提示
    private RelativeLayout editinfo_rightrl;//右侧的Layout
    private RadioGroup editinfo_right_radiogroup;//右侧的单选组
    private RadioButton editinfo_right_radiobtn1;//右侧的第一个选项
    private RadioButton editinfo_right_radiobtn2;//右侧的第二个选项
    private ImageView editinfo_right_arrow;//右侧的箭头
    private EditText editinfo_right_edit;//右侧的输入框
    private EditText add_content;//右侧新的输入框
    private TextView editinfo_right_text;//右侧的文字

    /**
     * Both shorter constructors delegate down to the three-argument one, so inflation happens
     * exactly once whichever is used.
     */
    public EditInfoLayout(Context context) {
        this(context, null);
    }

    public EditInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated children to this LinearLayout and returns
        // this, so the lookups below search this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_editinfo,this);
        editinfo_left_title = (TextView) view.findViewById(R.id.editinfo_left_title);
        editinfo_left_remind = (TextView) view.findViewById(R.id.editinfo_left_remind);
        editinfo_rightrl = (RelativeLayout) view.findViewById(R.id.editinfo_rightrl);
        editinfo_right_radiogroup = (RadioGroup) view.findViewById(R.id.editinfo_right_radiogroup);
        editinfo_right_radiobtn1 = (RadioButton) view.findViewById(R.id.editinfo_right_radiobtn1);
        editinfo_right_radiobtn2 = (RadioButton) view.findViewById(R.id.editinfo_right_radiobtn2);
        editinfo_right_arrow = (ImageView) view.findViewById(R.id.editinfo_right_arrow);
        editinfo_right_edit = (EditText) view.findViewById(R.id.editinfo_right_edit);
        add_content = (EditText)view.findViewById(R.id.add_content);
        editinfo_right_text = (TextView) view.findViewById(R.id.editinfo_right_text);
    }

    /**
     * Returns this so calls chain, e.g. setLeftTitle("Name").setRightEditTxt("Li").
     */
    public EditInfoLayout setLeftTitle(String txt){
        if (editinfo_left_title != null) {
            editinfo_left_title.setText(txt);
        }
        return this;
    }

    public EditInfoLayout setRightEditTxt(String txt) {
        if (editinfo_right_edit != null) {
            editinfo_right_edit.setText(txt);
        }
        return this;
    }

    public EditInfoLayout setRightTextTxt(String txt) {
        if (editinfo_right_text != null) {
            editinfo_right_text.setText(txt);
        }
        return this;
    }

    /**
     * Writes into add_content, the field that setContent reveals, not the right-hand edit box;
     * unlike the chained setters it returns nothing.
     */
    public void setContentText(String text){
        if (add_content != null){
            add_content.setText(text);
        }
    }

    /**
     * Swaps the right-hand area for add_content. Passing false does not hide the remind marker if
     * it is already visible.
     */
    public void setContent(boolean isMust){
        if (editinfo_rightrl!=null){
            editinfo_rightrl.setVisibility(GONE);
        }
        if (add_content!=null){
            add_content.setVisibility(VISIBLE);
        }
        if (isMust){
            if (editinfo_left_remind!=null)
                editinfo_left_remind.setVisibility(VISIBLE);
        }
    }

    public String getContent(){
        String content = null;
        // Result is trimmed, so "  abc " comes back as "abc"; it is null only when add_content was
        // not found.
        if (add_content !=null){
            content = add_content.getText().toString().trim();
        }
        return content;
    }

    public void setRadioGroup(String s1,String s2,RadioGroup.OnCheckedChangeListener l){
        if (editinfo_right_radiogroup!=null){
            editinfo_right_radiogroup.setVisibility(VISIBLE);
            // The listener receives the group and the checked button's view id, not an index.
            editinfo_right_radiogroup.setOnCheckedChangeListener(l);
        }
        if (editinfo_right_radiobtn1!=null){
            editinfo_right_radiobtn1.setText(s1);
        }
        if (editinfo_right_radiobtn2!=null){
            editinfo_right_radiobtn2.setText(s2);
        }
    }

    public void setRadioButtonCheck(int index){
        // Only 0 and 1 are handled; any other index leaves the selection unchanged. Checking one
        // button in the group unchecks the other and fires the listener set in setRadioGroup.
        switch (index){
            case 0:
                if (editinfo_right_radiobtn1!=null){
                    editinfo_right_radiobtn1.setChecked(true);
                }
                break;
            case 1:
                if (editinfo_right_radiobtn2!=null){
                    editinfo_right_radiobtn2.setChecked(true);
                }
                break;
        }
    }

    /**
     * The hint goes on the non-editable text view, so the value the caller shows there is read
     * back through getText.
     */
    public void setRightArrow(String hint){
        if (editinfo_right_arrow!=null){
            editinfo_right_arrow.setVisibility(VISIBLE);
        }
        if (editinfo_right_text!=null){
            editinfo_right_text.setVisibility(VISIBLE);
            editinfo_right_text.setHint(hint);
        }
    }

    /**
     * Editable variant; its input is read back through getEditText.
     */
    public void setNotArrow(String hint){
        if (editinfo_right_edit!=null){
            editinfo_right_edit.setVisibility(VISIBLE);
            editinfo_right_edit.setHint(hint);
        }
    }

    public String getEditText(){
        String s = null;
        if (editinfo_right_edit!=null){
            s = editinfo_right_edit.getText().toString().trim();
        }
        return s;
    }

    public String getText(){
        String s = null;
        if (editinfo_right_text!=null){
            s = editinfo_right_text.getText().toString().trim();
        }
        return s;
    }

    /**
     * Disabling this LinearLayout does not cascade to children, so each input is toggled
     * explicitly; the arrow and right text view are left as they are.
     */
    public void setCustomEnabled(boolean enable){
        this.setEnabled(enable);
        if (editinfo_right_edit!=null){
            editinfo_right_edit.setEnabled(enable);
        }
        if (editinfo_right_radiobtn1!=null){
            editinfo_right_radiobtn1.setEnabled(enable);
        }
        if (editinfo_right_radiobtn2!=null){
            editinfo_right_radiobtn2.setEnabled(enable);
        }
        if (add_content!=null){
            add_content.setEnabled(enable);
        }
    }
}
