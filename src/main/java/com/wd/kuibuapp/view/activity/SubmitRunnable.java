/*
 * Checks the card activation form shown by CardActivationActivity in a fixed order and, once every
 * required field passes, calls the presenter's loadIsCardActivated with the form values. Each
 * check reads a view through the activity's static accessors. The first check that fails shows one
 * toast and ends run, so the user sees one problem at a time. Which checks apply depends on four
 * things: the visibility of the saler layout, whether the phone number differs from the known one,
 * which document radio is checked, and whether getPhoneString contains "CART". The listener
 * supplies the activity plus previousPhone, accountToken and cardType.
 */
package com.wd.kuibuapp.view.activity;

import app.core.mvp.utils.common.IdCardUtils;
import app.core.mvp.utils.common.PhoneUtils;
import app.ui.util.ToastUtils;

/**
 * Holds no state of its own beyond the listener. Each run rereads the form, so the checks see the
 * field contents at the moment run executes, not at the moment this object was built.
 */
public class SubmitRunnable implements Runnable {

    /**
     * Gives run the activity whose views are read, plus previousPhone, accountToken and cardType.
     * run dereferences it on nearly every line, so it must not be null when run executes.
     */
    public final FocusClickListener listener;

    /**
     * Stores the listener as given; nothing is read or checked until run is called.
     */
    public SubmitRunnable(FocusClickListener listener) {
        this.listener = listener;
    }

    /**
     * Walks one decision tree and stops at the first problem. A path shows a toast or makes one
     * loadIsCardActivated call, never both, and then returns. Every text check compares with ""
     * exactly, so a field holding only spaces passes the emptiness tests.
     */
    @Override
    public void run() {
        // The card number comes first; an empty field gets its own prompt before validity is asked
        // about.
        if (CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString().equals("")) {
            ToastUtils.show("请输入卡号");
            return;
        }
        // Validity comes from the activity's isCardInputed. A non-empty number that it rejects
        // gets the more specific "enter a correct card number" prompt.
        if (!CardActivationActivity.isCardInputed(this.listener.activity)) {
            ToastUtils.show("请输入正确的卡号");
            return;
        }
        // One field serves as either card password or redeem code; the label beside it picks the
        // prompt for an empty field.
        if (CardActivationActivity.getRedeemEdit(this.listener.activity).getText().toString().equals("")) {
            // This is an exact match on the label text, including the full-width colon. Any other
            // label text falls through to the redeem-code prompt below.
            if (CardActivationActivity.getExchangeLabel(this.listener.activity).getText().toString().equals("卡密：")) {
                ToastUtils.show("请输入卡密");
                return;
            } else {
                // Shown for every label text other than the card-password one.
                ToastUtils.show("请输入兑换码");
                return;
            }
        }
        // Switches on Android View visibility values: 0 is VISIBLE, so the sales manager fields
        // are required, and 8 is GONE, so they are skipped. A layout that is INVISIBLE (4) matches
        // neither case, and run then ends with no toast and no submission.
        switch (CardActivationActivity.getNeedSalerLayout(this.listener.activity).getVisibility()) {
            // The sales manager number is checked in three stages: empty, then isSalerInputed,
            // then isSalerActivated. After that come the same holder checks as in case 8. Every
            // path in this case ends in return, so control never falls through into case 8.
            case 0:
                if (CardActivationActivity.getSalerCodeEdit(this.listener.activity).getText().toString().equals("")) {
                    // For example, an empty manager field stops here, before its format or
                    // certification is looked at.
                    ToastUtils.show("请输入客户经理工号");
                    return;
                } else if (!CardActivationActivity.isSalerInputed(this.listener.activity)) {
                    // Reached when the field is non-empty but the activity's isSalerInputed
                    // reports it as not valid.
                    ToastUtils.show("请输入正确的客户经理工号");
                    return;
                } else if (!CardActivationActivity.isSalerActivated(this.listener.activity)) {
                    // Reached only for a number that passed isSalerInputed but that
                    // isSalerActivated reports as not certified.
                    ToastUtils.show("该客户经理工号还没认证 请先认证");
                    return;
                } else if (CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString().equals("")) {
                    // Only emptiness is tested for the holder name, on both visibility paths.
                    ToastUtils.show("请输入持卡人姓名");
                    return;
                } else if (CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString().equals("")) {
                    // An empty phone is reported before the unchanged-number test. That test
                    // compares the text with previousPhone and with getPhone, and previousPhone
                    // must be non-null for the equals call.
                    ToastUtils.show("请输入手机号");
                    return;
                } else if (this.listener.previousPhone.equals(CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString()) || CardActivationActivity.getPhone(this.listener.activity).equals(CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString())) {
                    // An unchanged phone number needs no verification code
                    if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString())) {
                        // Even an unchanged phone number must still pass PhoneUtils.isPhoneNumber. Only
                        // the verification code is skipped.
                        ToastUtils.show("请输入正确的手机号");
                        // Past this point on the unchanged-phone path, exactly one of the two
                        // document radios must be checked. If neither is, the "choose a document
                        // type" prompt further down is shown.
                        return;
                    } else if (CardActivationActivity.getIdCardRadio(this.listener.activity).isChecked() || CardActivationActivity.getPassportRadio(this.listener.activity).isChecked()) {
                        // The ID card branch wins when deciding, so the passport checks run only
                        // when the ID card radio is not checked.
                        if (CardActivationActivity.getIdCardRadio(this.listener.activity).isChecked()) {
                            // An ID card number must pass IdCardUtils.isIdCard. The passport
                            // branch below only requires a non-empty value in the same field.
                            if (!IdCardUtils.isIdCard(CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString())) {
                                ToastUtils.show("请输入正确的证件号");
                                return;
                            } else if (CardActivationActivity.getPhoneString(this.listener.activity).contains("CART")) {
                                // CART cards also need postal and emergency contact details
                                if (CardActivationActivity.getAddressEditText(this.listener.activity).getText().toString().equals("")) {
                                    // The CART test reads getPhoneString, which is not the phone
                                    // EditText or getPhone. When it contains "CART", the address,
                                    // postcode, email and emergency contact must all be filled, in
                                    // this order.
                                    ToastUtils.show("请输入通讯地址");
                                    return;
                                } else if (CardActivationActivity.getAddressEdit(this.listener.activity).getText().toString().equals("")) {
                                    // The prompt here asks for a postcode, while the field tested
                                    // comes from getAddressEdit. The address prompt above belongs
                                    // to getAddressEditText.
                                    ToastUtils.show("请输入邮编");
                                    return;
                                } else if (CardActivationActivity.getEmailEdit(this.listener.activity).getText().toString().equals("")) {
                                    // The email is only tested for being empty; no format check is
                                    // applied.
                                    ToastUtils.show("请输入邮箱");
                                    return;
                                } else if (CardActivationActivity.getUrgentNameEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入紧急联系人");
                                    return;
                                } else if (CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString().equals("")) {
                                    // The emergency contact phone is first tested for being empty,
                                    // then for format on the next check.
                                    ToastUtils.show("请输入联系人手机号");
                                    return;
                                } else if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString())) {
                                    // Unlike the email, the emergency contact phone must also pass
                                    // PhoneUtils.isPhoneNumber.
                                    ToastUtils.show("联系人手机格式不正确");
                                    return;
                                } else {
                                    // Submits card number, phone, document number, holder name,
                                    // cardType, the versionName from the activity's packageInfo,
                                    // and the fixed string "android". The address, postcode, email
                                    // and emergency contact just checked are not among this call's
                                    // arguments.
                                    this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                    return;
                                }
                            } else {
                                // An ID card holder whose getPhoneString lacks "CART" reaches the
                                // same call with no extra contact checks.
                                this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                return;
                            }
                        } else if (!CardActivationActivity.getPassportRadio(this.listener.activity).isChecked()) {
                            return;
                        } else {
                            // Passport path: the number is read from the same EditText as the ID
                            // card number, and only emptiness is tested; isIdCard is not applied.
                            if (CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入正确的证件号");
                                return;
                            } else if (CardActivationActivity.getBirthdayView(this.listener.activity).getText().toString().equals("")) {
                                // The birthday text view is only tested for being empty; its date
                                // format is not checked here.
                                ToastUtils.show("请输入出生日期");
                                return;
                            } else if (CardActivationActivity.getMaleRadio(this.listener.activity).isChecked() || CardActivationActivity.getFemaleRadio(this.listener.activity).isChecked()) {
                                // Reached only with a gender radio checked. The CART contact
                                // checks that follow match those of the ID card branch.
                                if (CardActivationActivity.getPhoneString(this.listener.activity).contains("CART")) {
                                    if (CardActivationActivity.getAddressEditText(this.listener.activity).getText().toString().equals("")) {
                                        ToastUtils.show("请输入通讯地址");
                                        return;
                                    } else if (CardActivationActivity.getAddressEdit(this.listener.activity).getText().toString().equals("")) {
                                        ToastUtils.show("请输入邮编");
                                        return;
                                    } else if (CardActivationActivity.getEmailEdit(this.listener.activity).getText().toString().equals("")) {
                                        ToastUtils.show("请输入邮箱");
                                        return;
                                    } else if (CardActivationActivity.getUrgentNameEdit(this.listener.activity).getText().toString().equals("")) {
                                        ToastUtils.show("请输入紧急联系人");
                                        return;
                                    } else if (CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString().equals("")) {
                                        ToastUtils.show("请输入联系人手机号");
                                        return;
                                    } else if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString())) {
                                        ToastUtils.show("联系人手机格式不正确");
                                        return;
                                    } else {
                                        // Birthday and gender are required on the passport path
                                        // but are not arguments of this call.
                                        this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                        return;
                                    }
                                } else {
                                    // A passport holder whose getPhoneString lacks "CART" submits
                                    // right after the gender check.
                                    this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                    return;
                                }
                            } else {
                                // Passport path with neither the male nor the female radio
                                // checked.
                                ToastUtils.show("请选择性别");
                                return;
                            }
                        }
                    } else {
                        // Reached when neither the ID card nor the passport radio is checked,
                        // after the phone has already passed.
                        ToastUtils.show("请选择证件类型");
                        return;
                    }
                } else if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString())) {
                    // Changed phone: the format is checked before the verification code, so a
                    // malformed number is reported first.
                    ToastUtils.show("请输入正确的手机号");
                    return;
                } else if (CardActivationActivity.getVerifyCodeEdit(this.listener.activity).getText().toString().equals("")) {
                    // The verification code is only tested for being non-empty; its text is not
                    // part of the loadIsCardActivated arguments.
                    ToastUtils.show("请输入验证码");
                    return;
                } else if (CardActivationActivity.getIdCardRadio(this.listener.activity).isChecked() || CardActivationActivity.getPassportRadio(this.listener.activity).isChecked()) {
                    // From here on, the document checks repeat those of the unchanged-phone
                    // branch. There are four copies (two phone paths in each of the two visibility
                    // cases), so a change must be made in all of them to keep them consistent.
                    if (CardActivationActivity.getIdCardRadio(this.listener.activity).isChecked()) {
                        if (!IdCardUtils.isIdCard(CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString())) {
                            // Same isIdCard rule as on the unchanged-phone path.
                            ToastUtils.show("请输入正确的证件号");
                            return;
                        } else if (CardActivationActivity.getPhoneString(this.listener.activity).contains("CART")) {
                            if (CardActivationActivity.getAddressEditText(this.listener.activity).getText().toString().equals("")) {
                                // Same CART contact order as elsewhere: address, postcode, email,
                                // contact name, contact phone.
                                ToastUtils.show("请输入通讯地址");
                                return;
                            } else if (CardActivationActivity.getAddressEdit(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入邮编");
                                return;
                            } else if (CardActivationActivity.getEmailEdit(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入邮箱");
                                return;
                            } else if (CardActivationActivity.getUrgentNameEdit(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入紧急联系人");
                                return;
                            } else if (CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入联系人手机号");
                                return;
                            } else if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString())) {
                                ToastUtils.show("联系人手机格式不正确");
                                return;
                            } else {
                                // Changed-phone ID card submission for CART; the same nine
                                // arguments as every other submission.
                                this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                return;
                            }
                        } else {
                            // Changed-phone ID card submission when getPhoneString lacks "CART".
                            this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                            return;
                        }
                    } else if (!CardActivationActivity.getPassportRadio(this.listener.activity).isChecked()) {
                        return;
                    } else {
                        // Passport number: non-empty only, as on the unchanged-phone path.
                        if (CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString().equals("")) {
                            ToastUtils.show("请输入正确的证件号");
                            return;
                        } else if (CardActivationActivity.getBirthdayView(this.listener.activity).getText().toString().equals("")) {
                            // Birthday must be non-empty before the gender is looked at.
                            ToastUtils.show("请输入出生日期");
                            return;
                        } else if (CardActivationActivity.getMaleRadio(this.listener.activity).isChecked() || CardActivationActivity.getFemaleRadio(this.listener.activity).isChecked()) {
                            // Both gender radios are tested only for being checked; which one is
                            // checked is not an argument of the submission.
                            if (CardActivationActivity.getPhoneString(this.listener.activity).contains("CART")) {
                                if (CardActivationActivity.getAddressEditText(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入通讯地址");
                                    return;
                                } else if (CardActivationActivity.getAddressEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入邮编");
                                    return;
                                } else if (CardActivationActivity.getEmailEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入邮箱");
                                    return;
                                } else if (CardActivationActivity.getUrgentNameEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入紧急联系人");
                                    return;
                                } else if (CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入联系人手机号");
                                    return;
                                } else if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString())) {
                                    ToastUtils.show("联系人手机格式不正确");
                                    return;
                                } else {
                                    // Changed-phone passport submission for CART, after all five
                                    // contact checks.
                                    this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                    return;
                                }
                            } else {
                                // Changed-phone passport submission without the CART contact
                                // checks.
                                this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                return;
                            }
                        } else {
                            // Passport with no gender chosen, on the changed-phone path.
                            ToastUtils.show("请选择性别");
                            return;
                        }
                    }
                } else {
                    // No document radio checked, on the changed-phone path of case 0.
                    ToastUtils.show("请选择证件类型");
                    return;
                }
            // The sales manager layout is GONE here, so no manager number is required and the
            // checks start at the holder name. Apart from that, everything below repeats case 0.
            case 8:
                // The holder name is the first field checked when the manager fields are hidden.
                if (CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString().equals("")) {
                    ToastUtils.show("请输入持卡人姓名");
                    return;
                } else if (CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString().equals("")) {
                    // An empty phone is reported before the unchanged-number test on the next
                    // branch.
                    ToastUtils.show("请输入手机号");
                    return;
                } else if (this.listener.previousPhone.equals(CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString()) || CardActivationActivity.getPhone(this.listener.activity).equals(CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString())) {
                    // An unchanged phone number needs no verification code
                    if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString())) {
                        // Even without a verification code, the unchanged phone must still look
                        // like a phone number.
                        ToastUtils.show("请输入正确的手机号");
                        return;
                    } else if (CardActivationActivity.getPassportRadio(this.listener.activity).isChecked() || CardActivationActivity.getIdCardRadio(this.listener.activity).isChecked()) {
                        // As in case 0, the ID card radio takes priority over the passport radio.
                        if (CardActivationActivity.getIdCardRadio(this.listener.activity).isChecked()) {
                            // The ID card number is validated with isIdCard before any CART
                            // contact field is looked at.
                            if (!IdCardUtils.isIdCard(CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString())) {
                                ToastUtils.show("请输入正确的证件号");
                                return;
                            } else if (CardActivationActivity.getPhoneString(this.listener.activity).contains("CART")) {
                                if (CardActivationActivity.getAddressEditText(this.listener.activity).getText().toString().equals("")) {
                                    // When getPhoneString contains "CART", contact details are
                                    // checked in this order: address, postcode, email, contact
                                    // name, contact phone.
                                    ToastUtils.show("请输入通讯地址");
                                    return;
                                } else if (CardActivationActivity.getAddressEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入邮编");
                                    return;
                                } else if (CardActivationActivity.getEmailEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入邮箱");
                                    return;
                                } else if (CardActivationActivity.getUrgentNameEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入紧急联系人");
                                    return;
                                } else if (CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入联系人手机号");
                                    return;
                                } else if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString())) {
                                    // The emergency contact phone must pass the same
                                    // PhoneUtils.isPhoneNumber test as the holder's phone.
                                    ToastUtils.show("联系人手机格式不正确");
                                    return;
                                } else {
                                    // Submission with the manager fields hidden, an unchanged
                                    // phone, an ID card and a CART getPhoneString.
                                    this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                    return;
                                }
                            } else {
                                // Same submission when getPhoneString lacks "CART".
                                this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                return;
                            }
                        } else if (!CardActivationActivity.getPassportRadio(this.listener.activity).isChecked()) {
                            return;
                        } else {
                            // Passport number: non-empty only, with no isIdCard check.
                            if (CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入正确的证件号");
                                return;
                            } else if (CardActivationActivity.getBirthdayView(this.listener.activity).getText().toString().equals("")) {
                                // The birthday is required for passports only; ID card holders
                                // never reach this check.
                                ToastUtils.show("请输入出生日期");
                                return;
                            } else if (CardActivationActivity.getMaleRadio(this.listener.activity).isChecked() || CardActivationActivity.getFemaleRadio(this.listener.activity).isChecked()) {
                                // Gender is present; the CART contact checks come next only when
                                // getPhoneString contains "CART".
                                if (CardActivationActivity.getPhoneString(this.listener.activity).contains("CART")) {
                                    if (CardActivationActivity.getAddressEditText(this.listener.activity).getText().toString().equals("")) {
                                        ToastUtils.show("请输入通讯地址");
                                        return;
                                    } else if (CardActivationActivity.getAddressEdit(this.listener.activity).getText().toString().equals("")) {
                                        ToastUtils.show("请输入邮编");
                                        return;
                                    } else if (CardActivationActivity.getEmailEdit(this.listener.activity).getText().toString().equals("")) {
                                        ToastUtils.show("请输入邮箱");
                                        return;
                                    } else if (CardActivationActivity.getUrgentNameEdit(this.listener.activity).getText().toString().equals("")) {
                                        ToastUtils.show("请输入紧急联系人");
                                        return;
                                    } else if (CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString().equals("")) {
                                        ToastUtils.show("请输入联系人手机号");
                                        return;
                                    } else if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString())) {
                                        ToastUtils.show("联系人手机格式不正确");
                                        return;
                                    } else {
                                        // Passport submission for CART with an unchanged phone and
                                        // no manager fields.
                                        this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                        return;
                                    }
                                } else {
                                    // Passport submission when getPhoneString lacks "CART".
                                    this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                    return;
                                }
                            } else {
                                // Passport with no gender radio checked.
                                ToastUtils.show("请选择性别");
                                return;
                            }
                        }
                    } else {
                        // Neither document radio is checked on the unchanged-phone path of case 8.
                        ToastUtils.show("请选择证件类型");
                        return;
                    }
                } else if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString())) {
                    // A changed phone number must pass isPhoneNumber and then have a verification code,
                    // just as in case 0.
                    ToastUtils.show("请输入正确的手机号");
                    return;
                } else if (CardActivationActivity.getVerifyCodeEdit(this.listener.activity).getText().toString().equals("")) {
                    // The code only has to be non-empty; whether it is correct is not checked in
                    // this method.
                    ToastUtils.show("请输入验证码");
                    return;
                } else if (CardActivationActivity.getIdCardRadio(this.listener.activity).isChecked() || CardActivationActivity.getPassportRadio(this.listener.activity).isChecked()) {
                    // The ID card branch again wins over passport when deciding.
                    if (CardActivationActivity.getIdCardRadio(this.listener.activity).isChecked()) {
                        // isIdCard on the changed-phone path of case 8, the same rule as in the
                        // other three copies.
                        if (!IdCardUtils.isIdCard(CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString())) {
                            ToastUtils.show("请输入正确的证件号");
                            return;
                        } else if (CardActivationActivity.getPhoneString(this.listener.activity).contains("CART")) {
                            if (CardActivationActivity.getAddressEditText(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入通讯地址");
                                return;
                            } else if (CardActivationActivity.getAddressEdit(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入邮编");
                                return;
                            } else if (CardActivationActivity.getEmailEdit(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入邮箱");
                                return;
                            } else if (CardActivationActivity.getUrgentNameEdit(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入紧急联系人");
                                return;
                            } else if (CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString().equals("")) {
                                ToastUtils.show("请输入联系人手机号");
                                return;
                            } else if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString())) {
                                ToastUtils.show("联系人手机格式不正确");
                                return;
                            } else {
                                // Submission after the verification code, ID card and CART contact
                                // checks have all passed.
                                this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                return;
                            }
                        } else {
                            // ID card submission when getPhoneString lacks "CART".
                            this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                            return;
                        }
                    } else if (!CardActivationActivity.getPassportRadio(this.listener.activity).isChecked()) {
                        return;
                    } else {
                        // Passport number: emptiness is the only test here too.
                        if (CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString().equals("")) {
                            ToastUtils.show("请输入正确的证件号");
                            return;
                        } else if (CardActivationActivity.getBirthdayView(this.listener.activity).getText().toString().equals("")) {
                            // The birthday text must be non-empty before gender is checked.
                            ToastUtils.show("请输入出生日期");
                            return;
                        } else if (CardActivationActivity.getMaleRadio(this.listener.activity).isChecked() || CardActivationActivity.getFemaleRadio(this.listener.activity).isChecked()) {
                            // The CART contact checks follow only when getPhoneString contains
                            // "CART".
                            if (CardActivationActivity.getPhoneString(this.listener.activity).contains("CART")) {
                                if (CardActivationActivity.getAddressEditText(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入通讯地址");
                                    return;
                                } else if (CardActivationActivity.getAddressEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入邮编");
                                    return;
                                } else if (CardActivationActivity.getEmailEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入邮箱");
                                    return;
                                } else if (CardActivationActivity.getUrgentNameEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入紧急联系人");
                                    return;
                                } else if (CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString().equals("")) {
                                    ToastUtils.show("请输入联系人手机号");
                                    return;
                                } else if (!PhoneUtils.isPhoneNumber(CardActivationActivity.getUrgentPhoneEdit(this.listener.activity).getText().toString())) {
                                    ToastUtils.show("联系人手机格式不正确");
                                    return;
                                } else {
                                    // Passport CART submission on the changed-phone path of case
                                    // 8.
                                    this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                    return;
                                }
                            } else {
                                // Passport submission when getPhoneString lacks "CART".
                                this.listener.activity.getPresenter().loadIsCardActivated(this.listener.activity, this.listener.accountToken, CardActivationActivity.getCardNumberEdit(this.listener.activity).getText().toString(), CardActivationActivity.getPhoneEdit(this.listener.activity).getText().toString(), CardActivationActivity.getIdCardEdit(this.listener.activity).getText().toString(), CardActivationActivity.getUserNameEdit(this.listener.activity).getText().toString(), this.listener.cardType, this.listener.activity.packageInfo.versionName, "android");
                                return;
                            }
                        } else {
                            // Passport with no gender radio checked.
                            ToastUtils.show("请选择性别");
                            return;
                        }
                    }
                } else {
                    // No document type chosen: the last prompt in the case 8 tree.
                    ToastUtils.show("请选择证件类型");
                    return;
                }
        }
    }
}
