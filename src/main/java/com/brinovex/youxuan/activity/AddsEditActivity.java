/*
 * Form for creating or editing a delivery address and posting it to Constant.EDIT_ADDS. When
 * address JSON comes in the intent, it is parsed into mAddressData and fills the fields; otherwise
 * the form starts empty with isDefault at 1. The region is chosen in a two-level bottom sheet:
 * first provinces from the address.json asset, then the cities of the tapped province, each list
 * shown with first-letter tags. The chosen names go into firstCity and secondCity, which the
 * submit check requires before submitAddsInfo sends everything. On code 200 it posts Event(4) and
 * closes.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityAddsEditBinding;
import com.brinovex.youxuan.model.AddressData;
import com.brinovex.youxuan.utils.ReadAssetsJson;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddsEditActivity extends BaseBindingActivity<ActivityAddsEditBinding> {

    /**
     * content is the JSON of an existing AddressData; null or empty opens the form in add mode.
     */
    public static void forward(Context context, String content) {
        Intent intent = new Intent(context, AddsEditActivity.class);
        intent.putExtra("itemAddsJson", content);
        context.startActivity(intent);
    }

    /**
     * Null in add mode; whether it is set decides if submitAddsInfo sends the existing addressId
     * or an empty one.
     */
    private AddressData mAddressData;

    /**
     * Province and city names. Both stay null until they are loaded from an existing address or
     * picked in the dialog, and submit refuses to go on while either is null.
     */
    private String firstCity;
    private String secondCity;

    /**
     * Names shown in the picker list; the whole list is replaced when switching between provinces
     * and cities.
     */
    private ArrayList<String> addressDataArray = new ArrayList<>();
    /**
     * Holds one entry for each name in addressDataArray, at the same index: the uppercase first
     * letter for the first name with that letter, or "" for repeats. The adapter reads both lists
     * by position, so they must always be rebuilt together.
     */
    private ArrayList<String> pinyinArray = new ArrayList<>();
    private RecyclerView.Adapter<HomeFilterAddressHolder> addressAdapter;
    /**
     * 1 marks the address as default and 0 as not default; a new address starts as default.
     */
    private int isDefault = 1;

    @Override
    protected void initViews() {
        // Any exception while parsing or filling is swallowed, which leaves whatever fields were
        // already set.
        try {
            String itemAddsJson = getIntent().getStringExtra("itemAddsJson");
            if (itemAddsJson != null && !itemAddsJson.isEmpty()) {
                binding.mTitleBar.setTitle("修改收货地址");

                mAddressData = JSON.parseObject(itemAddsJson, AddressData.class);

                firstCity = mAddressData.getProvince();
                secondCity = mAddressData.getCity();

                binding.etUsername.setText(mAddressData.getRecipient());
                binding.etPhone.setText(mAddressData.getPhoneNumber());
                binding.tvArea.setText(firstCity + secondCity);
                binding.etAreaDetails.setText(mAddressData.getDetailedAddress());

                // Carried over so that saving an existing address keeps its default flag unless
                // the user toggles it.
                isDefault = mAddressData.getIsDefault();
            }
        }catch(Exception e) {
        }

        binding.relyArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddressDialog();
            }
        });

        binding.tvDefaultAdds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between 0 and 1; any value other than 1, for example 2, becomes 0 here
                // only if it was 1, otherwise 1.
                if (isDefault == 1) {
                    isDefault = 0;
                }else {
                    isDefault = 1;
                }

                // Redraws the check icon to match the new value.
                initDefaultUI();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etUsername.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写收货人姓名");
                    return;
                }

                if (binding.etPhone.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写收货人手机号码");
                    return;
                }

                // Only the length is checked: exactly 11 characters. A 10-digit entry is rejected,
                // and no other format is tested.
                if (binding.etPhone.getText().toString().length() != 11) {
                    ToastUtil.showToast("请填写正确的手机号码");
                    return;
                }

                // Both stay null only until a region is loaded or picked; the dialog always sets
                // them together, so one is never set without the other.
                if (firstCity == null || secondCity == null) {
                    ToastUtil.showToast("请选择所在地区");
                    return;
                }

                if (binding.etAreaDetails.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写详细收货地址");
                    return;
                }

                submitAddsInfo();
            }
        });

        initDefaultUI();
    }

    /**
     * Builds the request body from the current form fields and the picked region, then posts it as
     * JSON through XMHTTP. addressId is empty for a new address, county is always empty, and
     * isDefault is sent as a string such as "1". A JSONException while building is only logged,
     * and the post still goes out with the fields that were put.
     */
    private void submitAddsInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addressId", mAddressData != null ? mAddressData.getAddressId() : "");
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("recipient", binding.etUsername.getText().toString());
            jsonObject.put("phoneNumber", binding.etPhone.getText().toString());
            jsonObject.put("province", firstCity);
            jsonObject.put("city", secondCity);
            jsonObject.put("county", "");
            jsonObject.put("detailedAddress", binding.etAreaDetails.getText().toString());
            jsonObject.put("isDefault", "" + isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XMHTTP.jsonPost(Constant.EDIT_ADDS, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject result) {
                // Only code 200 counts as saved: Event(4) is posted before finish(). Any other
                // code shows the server's message and leaves the form open.
                if (code == 200) {
                    ToastUtil.showToast("保存成功");

                    EventBusUtil.sendEvent(new Event(4));

                    finish();
                }else {
                    try {
                        ToastUtil.showToast(message);
                    }catch(Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String message) {
                // Transport or server failures show a generic retry toast and keep the form open.
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }

    /**
     * Runs once at startup and after each toggle, so the icon always matches isDefault.
     */
    private void initDefaultUI() {
        if (isDefault == 1) {
            binding.tvDefaultAdds.setLeftDrawable(ActivityCompat.getDrawable(mContext, R.mipmap.icon_check_true));
        }else {
            binding.tvDefaultAdds.setLeftDrawable(ActivityCompat.getDrawable(mContext, R.mipmap.icon_check_false));
        }
    }

    /**
     * Builds a new bottom sheet each time it opens, always starting at the province level. The
     * visibility of provincerl also serves as the level flag: GONE means provinces are listed, and
     * VISIBLE means the cities of the province named in provincetv are listed.
     */
    private void showAddressDialog() {
        BottomSheetDialog addressDialog = new BottomSheetDialog(AddsEditActivity.this, R.style.BottomSheetDialog);
        View rootView = View.inflate(AddsEditActivity.this, R.layout.homefilter_address_dialog, null);
        ImageView closeIv = rootView.findViewById(R.id.homefilter_dialog_close);
        RelativeLayout provincerl = rootView.findViewById(R.id.homefilter_dialog_provincerl);
        TextView provincetv = rootView.findViewById(R.id.homefilter_dialog_provincetv);
        TextView tiptv = rootView.findViewById(R.id.homefilter_dialog_tiptv);
        RecyclerView addressRv = rootView.findViewById(R.id.homefilter_dialog_rv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressDialog.dismiss();
            }
        });

        provincerl.setVisibility(View.GONE);
        // Fill and stroke use the same colour, so the background is a plain grey rectangle with a
        // 1dp border and 10dp corners.
        provincerl.setBackground(setViewBg(0xffededed, 0xffededed, 10));
        // Tapping the chosen-province header goes back to the province list, rebuilds both lists
        // and hides the header again.
        provincerl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                provincerl.setVisibility(View.GONE);
                tiptv.setText("选择省份");
                pinyinArray.clear();

                addressDataArray = getProvinceList();
                for (String name : addressDataArray) {
                    if (pinyinArray.contains(getFirstPinyin(name))) {
                        pinyinArray.add("");
                    } else {
                        pinyinArray.add(getFirstPinyin(name));
                    }
                }
                addressAdapter.notifyDataSetChanged();
            }
        });

        tiptv.setText("选择省份");
        pinyinArray = new ArrayList<>();
        addressDataArray = getProvinceList();
        // Example: names starting with A, A, B give the tags "A", "", "B". A letter shows only at
        // its first occurrence, so names that share a letter group under one tag only when they
        // are next to each other.
        for (String name : addressDataArray) {
            if (pinyinArray.contains(getFirstPinyin(name))) {
                pinyinArray.add("");
            } else {
                pinyinArray.add(getFirstPinyin(name));
            }
        }

        // The click handlers replace both lists, which are fields, and the adapter reads them at
        // bind time, so notifyDataSetChanged is all that is needed after a swap.
        addressAdapter = new RecyclerView.Adapter<HomeFilterAddressHolder>() {
            @Override
            public HomeFilterAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeFilterAddressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.homefilter_address_item, parent, false));
            }

            @Override
            public void onBindViewHolder(HomeFilterAddressHolder holder, int position) {
                holder.tag.setText(pinyinArray.get(position));
                holder.name.setText(addressDataArray.get(position));
                holder.itemrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Province level shown: switch to its cities; otherwise a city was picked
                        if (provincerl.getVisibility() == View.GONE) {
                            provincerl.setVisibility(View.VISIBLE);
                            // The province name is kept in provincetv and read back when a city is
                            // picked.
                            provincetv.setText(addressDataArray.get(position));
                            // position is the province's index in address.json. This holds because
                            // getProvinceList keeps file order, and the same index selects that
                            // province's cities.
                            addressDataArray = getCityList(position);
                            pinyinArray.clear();
                            for (String name : addressDataArray) {
                                if (pinyinArray.contains(getFirstPinyin(name))) {
                                    pinyinArray.add("");
                                } else {
                                    pinyinArray.add(getFirstPinyin(name));
                                }
                            }
                            tiptv.setText("选择城市");
                            notifyDataSetChanged();

                        } else {
                            // Both names are set together here, so firstCity and secondCity always
                            // come from the same pick.
                            firstCity = provincetv.getText().toString();
                            secondCity = addressDataArray.get(position);
                            binding.tvArea.setText(provincetv.getText().toString() + "-" + addressDataArray.get(position));
                            binding.tvArea.setVisibility(View.VISIBLE);
                            addressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return addressDataArray.size();
            }
        };

        addressRv.setLayoutManager(new LinearLayoutManager(AddsEditActivity.this));
        addressRv.setAdapter(addressAdapter);

        addressDialog.setContentView(rootView);
        addressDialog.show();
    }

    /**
     * Holds the letter tag, the name and the clickable row of one picker item.
     */
    class HomeFilterAddressHolder extends RecyclerView.ViewHolder {
        private TextView tag;
        private TextView name;
        private RelativeLayout itemrl;

        public HomeFilterAddressHolder(View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.homefilter_addressitem_tag);
            name = itemView.findViewById(R.id.homefilter_addressitem_name);
            itemrl = itemView.findViewById(R.id.homefilter_addressitem_itemrl);
        }
    }

    /**
     * selectColor becomes the 1dp stroke and unSelectColor the fill. corner is in dp and is
     * converted to pixels, like the stroke width.
     */
    private GradientDrawable setViewBg(int selectColor, int unSelectColor, float corner) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(unSelectColor);
        gradientDrawable.setStroke(Utils.dip2px(AddsEditActivity.this, 1), selectColor);
        gradientDrawable.setCornerRadius(Utils.dip2px(AddsEditActivity.this, corner));
        return gradientDrawable;
    }

    /**
     * Parses address.json on each call, takes the province at index, and returns its city names
     * sorted with a Collator for Locale.CHINA. On a JSONException it logs the error and returns
     * the names collected so far, which may be an empty list.
     */
    private ArrayList<String> getCityList(int index) {
        ArrayList<String> cityName = new ArrayList<>();

        try {
            String json = ReadAssetsJson.getJson(CommonApplication.application, "address.json");
            JSONArray provinceArray = new JSONArray(json);

            JSONObject provinceJsonObject = new JSONObject(provinceArray.get(index).toString());
            JSONArray cityArray = provinceJsonObject.getJSONArray("cityList");

            // A province with a single city entry lists that city's areas instead
            if (cityArray.length() == 1) {
                JSONObject jsonObject = cityArray.getJSONObject(0);
                cityArray = jsonObject.getJSONArray("areaList");
            }

            cityName = new ArrayList<>();
            for (int i = 0; i < cityArray.length(); i++) {
                JSONObject cityJsonObject = new JSONObject(cityArray.get(i).toString());
                cityName.add(cityJsonObject.getString("name"));
            }

            Collections.sort(cityName, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return Collator.getInstance(Locale.CHINA).compare(o1, o2);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return cityName;
    }

    /**
     * Returns the uppercase first letter of the name's pinyin. Each character in the range U+4E00
     * to U+9FA5 is replaced by its first pinyin reading from pinyin4j, and other characters are
     * kept. Example: "北京市" begins "bei3" and gives "B".
     */
    private String getFirstPinyin(String value) {
        // Special case so this name always maps to C: "cq" uppercases to "CQ" and its first
        // character is taken.
        if (value.equals("重庆市")) {
            value = "cq";
        }

        StringBuilder pinyinBuilder = new StringBuilder();
        char ch[] = value.toCharArray();
        for (char c : ch) {
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                String[] array = PinyinHelper.toHanyuPinyinStringArray(c);
                if (array != null) {
                    pinyinBuilder.append(array[0]);
                } else {
                    pinyinBuilder.append(c);
                }
            } else {
                pinyinBuilder.append(c);
            }
        }
        // Only the first character is kept, so a Latin input like "abc" gives "A".
        return pinyinBuilder.toString().toUpperCase().substring(0, 1);
    }

    /**
     * Returns province names in the order of the JSON array. They must stay unsorted, because the
     * picker passes a list position to getCityList as the array index. On a JSONException it logs
     * the error and returns the names read so far.
     */
    private ArrayList<String> getProvinceList() {
        ArrayList<String> provinceName = new ArrayList<>();

        try {
            String json = ReadAssetsJson.getJson(CommonApplication.application, "address.json");
            JSONArray provinceArray = new JSONArray(json);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceJsonObject = new JSONObject(provinceArray.get(i).toString());
                provinceName.add(provinceJsonObject.getString("name"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return provinceName;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {

    }
}
