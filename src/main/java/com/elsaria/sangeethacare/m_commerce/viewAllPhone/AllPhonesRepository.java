/*
 * Requests product listings and their filter groups through four ViewAllInterface calls and
 * hand-parses each JSON body with org.json into MainProductItem and CommonFilterModel objects.
 * Each package-level method builds its call, enqueues it and returns a fresh MutableLiveData at
 * once, with no value yet; onResponse fills it in later. The products methods for the index, deals
 * and general calls parse the filter groups of the same reply before the products, so one such
 * call grows both shared lists. Observers get a value only after an HTTP-successful reply, since
 * onFailure does nothing.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone;

import androidx.lifecycle.MutableLiveData;

import com.elsaria.sangeethacare.m_commerce.model.allPhones.MainProductItem;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterData;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterPriceData;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository for the "view all" product screens. Every request parses into the list fields,
 * which live as long as this instance. Results from successive calls, such as successive pages,
 * are appended rather than replaced, and every returned LiveData refers to the same growing list.
 */
class AllPhonesRepository {
    /**
     * Receives every product parsed by getAllPhonesProducts, getIndexPageProducts,
     * getDealsOfDayProducts and getGeneralProducts, in reply order. Nothing here removes entries,
     * so loading two pages of 10 products leaves 20 items, and loading page one again adds its 10
     * once more as items 21 to 30.
     */
    private List<MainProductItem> mainProductItems;
    /**
     * Receives one CommonFilterModel per filter group from every filters method and also from the
     * index, deals and general products methods. A reply with 3 groups that is parsed by both
     * getIndexPageProducts and getIndexPageFilters adds 6 models here.
     */
    private List<CommonFilterModel> commonFilterModelList;
    private List<SearchModelRepo> searchModelRepos;


    /**
     * Allocates the three lists exactly once, so no method needs a null check before appending; in
     * this code a new repository instance is the only way to start again from empty lists.
     */
    AllPhonesRepository() {
        this.mainProductItems = new ArrayList<>();
        this.commonFilterModelList = new ArrayList<>();
        this.searchModelRepos = new ArrayList<>();
    }


    /**
     * Calls getAllPhones with the arguments in the order given and parses only the products of the
     * reply; filter groups in that reply are not read here, which getAllPhonesFilters does
     * instead. The returned LiveData has no value until the reply arrives, and it then holds the
     * whole shared product list, not just this page.
     */
    MutableLiveData<List<MainProductItem>> getAllPhonesProducts(String user_id, String product_id, String price_filter,
                                                                String attr_filter, String sort_by, String search,
                                                                int req_count, int limit, String brandSelected,
                                                                String brandID) {
        // The Retrofit proxy is created per call from APIClient.getClient(); this class keeps no
        // reference to it, so each method invocation builds its own.
        ViewAllInterface networkService = APIClient.getClient().create(ViewAllInterface.class);
        // A new holder per call: an observer of the LiveData from an earlier call does not receive
        // this call's value, so callers must observe the one returned here.
        final MutableLiveData<List<MainProductItem>> mutableLiveData = new MutableLiveData<>();
        // enqueue runs the request in the background and returns immediately, so the method
        // reaches its return statement before onResponse has run.
        networkService.getAllPhones(user_id, product_id, price_filter, attr_filter,
                sort_by, search, req_count, limit, brandSelected, brandID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Only 2xx statuses are parsed; any other status skips setValue, and onFailure
                // below sets nothing either, so for those outcomes the returned LiveData keeps no
                // value.
                if (response.isSuccessful()) {
                    try {
                        // body().string() reads the whole body into memory and closes it, so it
                        // can be read only once; the text goes straight into a single JSONObject.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // getBoolean throws when status is absent, which lands in the catch; a
                        // false status skips all parsing but still reaches the setValue below with
                        // the list unchanged.
                        if (jsonObject.getBoolean("status")) {
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            // Tag values apply to every product in the reply, not per product.
                            // They stay empty strings unless show_tag, tag_name and tag_color are
                            // all present: with show_tag and tag_name but no tag_color, every
                            // product gets three empty strings.
                            String showTag = "", tagName = "", tagColor = "";
                            if (dataObj.has("show_tag")) {
                                if (dataObj.has("tag_name") && dataObj.has("tag_color")) {
                                    showTag = dataObj.getString("show_tag");
                                    tagName = dataObj.getString("tag_name");
                                    tagColor = dataObj.getString("tag_color");
                                }
                            }
                            // A missing main_product key throws here, before any product is added,
                            // so the LiveData is then set with the list as it stood before this
                            // call.
                            JSONArray mainProductArray = dataObj.getJSONArray("main_product");
                            for (int i = 0; i < mainProductArray.length(); i++) {
                                JSONObject mainObj = mainProductArray.getJSONObject(i);
                                MainProductItem mainProduct = new MainProductItem();
                                // Every key read below is required; one missing key in, say, the
                                // third product throws, leaving the first two products of this
                                // reply appended and skipping the rest.
                                mainProduct.setId(mainObj.getString("id"));
                                mainProduct.setPrice(mainObj.getString("price"));
                                mainProduct.setName(mainObj.getString("name"));
                                mainProduct.setSlug(mainObj.getString("slug"));
                                mainProduct.setSpecialPrice(mainObj.getString("special_price"));
                                mainProduct.setDiscount(mainObj.getString("discount"));
                                mainProduct.setProductCode(mainObj.getString("product_code"));
                                // is_wishlist is read as an int, unlike the other product fields,
                                // which are all kept as strings.
                                mainProduct.setIs_wishlist(mainObj.getInt("is_wishlist"));
                                mainProduct.setPickup_type(mainObj.getString("pickup_type"));
                                mainProduct.setWish_id(mainObj.getString("wish_id"));
                                // Copies the reply-level tag values onto each product so each item
                                // carries them itself.
                                mainProduct.setShowTag(showTag);
                                mainProduct.setTagName(tagName);
                                mainProduct.setTagColor(tagColor);

                                // Each product gets a fresh image list in the array's order; an
                                // empty images array gives an empty list rather than null.
                                JSONArray imagesArray = mainObj.getJSONArray("images");
                                List<String> images = new ArrayList<>();
                                images.clear();
                                for (int k = 0; k < imagesArray.length(); k++) {
                                    String imageUrl = imagesArray.getString(k);
                                    images.add(imageUrl);
                                }
                                mainProduct.setImages(images);
                                // Appended to the shared list, after the products of earlier
                                // pages.
                                mainProductItems.add(mainProduct);
                            }

                        }
                    } catch (JSONException | IOException e) {
                        // The exception is only printed; parsing stops at the failing element and
                        // control falls through to setValue.
                        e.printStackTrace();
                    }
                    // Sets the whole shared list, so for a second page the value holds page one's
                    // products followed by page two's.
                    mutableLiveData.setValue(mainProductItems);
                }
            }

            // Network or conversion failures end here with no action, so the LiveData returned for
            // this call never receives a value.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });
        // Returned without a value; onResponse above fills it in asynchronously.
        return mutableLiveData;
    }

    /**
     * Sends the same getAllPhones request as getAllPhonesProducts, with offset and request_limit
     * in the positions of req_count and limit, but reads only the fillter_data array. Each group
     * becomes one CommonFilterModel appended to the shared filter list, and that whole list is
     * published, so a second page's groups follow those of the first.
     */
    MutableLiveData<List<CommonFilterModel>> getAllPhonesFilters(String user_id, String category_id,
                                                                 String price_filter, String attribute_filter,
                                                                 String sort, String search, int offset,
                                                                 int request_limit, String brandSelected,
                                                                 String brandID) {
        // A separate proxy and request from the products method, so loading both products and
        // filters for one page sends the request twice.
        ViewAllInterface networkService = APIClient.getClient().create(ViewAllInterface.class);
        final MutableLiveData<List<CommonFilterModel>> filterLiveData = new MutableLiveData<>();
        networkService.getAllPhones(user_id, category_id, price_filter, attribute_filter,
                sort, search, offset, request_limit, brandSelected, brandID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.getBoolean("status")) {
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            // The key is spelled fillter_data, as the reply names it. main_product
                            // is not read in this method, so a reply without products still yields
                            // its filters.
                            JSONArray filterDataArray = dataObj.getJSONArray("fillter_data");

                            for (int i = 0; i < filterDataArray.length(); i++) {
                                JSONObject fillerObj = filterDataArray.getJSONObject(i);
                                CommonFilterModel commonFilterModel = new CommonFilterModel();
                                // fillterName both labels the model and names the key that holds
                                // this group's entries, as the else branch below shows.
                                String fillterName = fillerObj.getString("fillterName");
                                commonFilterModel.setFilterName(fillterName);
                                // Exact, case-sensitive match: only a group named Price is read as
                                // min/max ranges; a group named price would take the other branch
                                // and look for a key named price.
                                if (fillterName.equals("Price")) {
                                    // The Price group's ranges sit under a key literally named
                                    // Price, each with four string fields: max, max1, min and
                                    // min1.
                                    JSONArray priceArray = fillerObj.getJSONArray("Price");
                                    List<FilterPriceData> priceDataList = new ArrayList<>();
                                    for (int j = 0; j < priceArray.length(); j++) {
                                        JSONObject priceObj = priceArray.getJSONObject(j);
                                        FilterPriceData priceData = new FilterPriceData();
                                        priceData.setMax(priceObj.getString("max"));
                                        priceData.setMax1(priceObj.getString("max1"));
                                        priceData.setMin(priceObj.getString("min"));
                                        priceData.setMin1(priceObj.getString("min1"));
                                        // Each Price model gets its own list holding only the
                                        // ranges from this response. The setter is reached only when
                                        // the array is non-empty; an empty "Price" array leaves
                                        // that model's price list unset.
                                        priceDataList.add(priceData);
                                        commonFilterModel.setFilterPriceDataList(priceDataList);
                                    }
                                } else {
                                    // For any other group the entries sit under a key equal to the
                                    // group's own name; a group named Brand is read from the Brand
                                    // array of the same object.
                                    JSONArray fillerArray = fillerObj.getJSONArray(fillterName);
                                    // The map has only one key, this group's name, pointing at the
                                    // group's entry list; for Brand with 3 entries it ends as
                                    // {Brand=[3 FilterData]}.
                                    HashMap<String, List<FilterData>> filterDataMap = new HashMap<>();
                                    List<FilterData> filterDataList = new ArrayList<>();

                                    for (int k = 0; k < fillerArray.length(); k++) {
                                        JSONObject subObj = fillerArray.getJSONObject(k);
                                        FilterData filterData = new FilterData();
                                        // All five entry fields are required strings; a missing
                                        // one throws and drops this group and every group after
                                        // it.
                                        filterData.setId(subObj.getString("id"));
                                        filterData.setName(subObj.getString("name"));
                                        filterData.setSelected(subObj.getString("selected"));
                                        filterData.setSlugName(subObj.getString("slug_name"));
                                        filterData.setStatus(subObj.getString("status"));
                                        filterDataList.add(filterData);
                                        // put and setFilterList run on every pass with the same
                                        // map and list, so after the loop the model holds the
                                        // complete list; with an empty array neither runs and the
                                        // model's filter list stays unset.
                                        filterDataMap.put(fillterName, filterDataList);
                                        commonFilterModel.setFilterList(filterDataMap);
                                    }

                                }
                                // Added even when its inner array was empty, so a group with no
                                // entries still appears with only its name.
                                commonFilterModelList.add(commonFilterModel);
                            }


                        }
                    } catch (JSONException | IOException e) {
                        // A failure in the middle of fillter_data leaves the groups parsed so far
                        // in the shared list; the remaining ones are skipped.
                        e.printStackTrace();
                    }
                    // Published after the catch, so observers get the list after a false status or
                    // a parse error too, holding whatever this call managed to append.
                    filterLiveData.setValue(commonFilterModelList);
                }
            }

            // No action on failure; the returned LiveData stays without a value.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });
        return filterLiveData;
    }

    /**
     * Parses both filters and products from one index-page response into the shared lists.
     * The product LiveData is always set and returned; isFilter also sets the filter LiveData.
     */
    MutableLiveData<List<MainProductItem>> getIndexPageProducts(String user_id, String category_id, String uniqueName,
                                                                String price_filter, String attr_filter,
                                                                String sort_by, String search,
                                                                int req_count, int limit, boolean isFilter) {

        // Calls getIndexPage, which takes category_id and uniqueName in place of the product_id
        // and brand arguments of getAllPhones.
        ViewAllInterface networkService = APIClient.getClient().create(ViewAllInterface.class);
        final MutableLiveData<List<MainProductItem>> mutableLiveData = new MutableLiveData<>();
        final MutableLiveData<List<CommonFilterModel>> filterLiveData = new MutableLiveData<>();
        networkService.getIndexPage(user_id, category_id, uniqueName, price_filter, attr_filter,
                sort_by, search, req_count, limit).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.getBoolean("status")) {
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            // Both arrays are fetched before either is parsed, so a reply that
                            // lacks main_product throws at the next line and adds no filter groups
                            // either, unlike getIndexPageFilters, which never looks for
                            // main_product.
                            JSONArray filterDataArray = dataObj.getJSONArray("fillter_data");

                            JSONArray mainProductArray = dataObj.getJSONArray("main_product");
                            // Same all-or-nothing tag rule as the all-phones parse: all three keys
                            // present, or three empty strings on every product.
                            String showTag = "", tagName = "", tagColor = "";
                            if (dataObj.has("show_tag")) {
                                if (dataObj.has("tag_name") && dataObj.has("tag_color")) {
                                    showTag = dataObj.getString("show_tag");
                                    tagName = dataObj.getString("tag_name");
                                    tagColor = dataObj.getString("tag_color");
                                }
                            }
                            // Filters are parsed first and products second; a malformed product
                            // therefore leaves this reply's filter groups already appended while
                            // dropping the products from that point on.
                            for (int i = 0; i < filterDataArray.length(); i++) {
                                JSONObject fillerObj = filterDataArray.getJSONObject(i);
                                CommonFilterModel commonFilterModel = new CommonFilterModel();
                                String fillterName = fillerObj.getString("fillterName");
                                commonFilterModel.setFilterName(fillterName);
                                // Same split as the other filter parses: Price holds ranges, any
                                // other name holds id/name entries.
                                if (fillterName.equals("Price")) {
                                    JSONArray priceArray = fillerObj.getJSONArray("Price");
                                    List<FilterPriceData> priceDataList = new ArrayList<>();
                                    for (int j = 0; j < priceArray.length(); j++) {
                                        JSONObject priceObj = priceArray.getJSONObject(j);
                                        FilterPriceData priceData = new FilterPriceData();
                                        priceData.setMax(priceObj.getString("max"));
                                        priceData.setMax1(priceObj.getString("max1"));
                                        priceData.setMin(priceObj.getString("min"));
                                        priceData.setMin1(priceObj.getString("min1"));
                                        // This response's own list. It is set only when the
                                        // array is non-empty.
                                        priceDataList.add(priceData);
                                        commonFilterModel.setFilterPriceDataList(priceDataList);
                                    }
                                } else {
                                    // A non-Price group reads its entries from the key carrying
                                    // its own name; an absent key throws and stops both the filter
                                    // and the product parse.
                                    JSONArray fillerArray = fillerObj.getJSONArray(fillterName);
                                    HashMap<String, List<FilterData>> filterDataMap = new HashMap<>();
                                    List<FilterData> filterDataList = new ArrayList<>();

                                    for (int k = 0; k < fillerArray.length(); k++) {
                                        JSONObject subObj = fillerArray.getJSONObject(k);
                                        FilterData filterData = new FilterData();
                                        filterData.setId(subObj.getString("id"));
                                        filterData.setName(subObj.getString("name"));
                                        filterData.setSelected(subObj.getString("selected"));
                                        filterData.setSlugName(subObj.getString("slug_name"));
                                        filterData.setStatus(subObj.getString("status"));
                                        filterDataList.add(filterData);
                                        filterDataMap.put(fillterName, filterDataList);
                                        commonFilterModel.setFilterList(filterDataMap);
                                    }

                                }
                                // Appended to the same shared list that getIndexPageFilters and
                                // the other filters methods also fill.
                                commonFilterModelList.add(commonFilterModel);
                            }

                            // Products are read only after every filter group succeeded, using the
                            // tag values found above.
                            for (int i = 0; i < mainProductArray.length(); i++) {
                                JSONObject mainObj = mainProductArray.getJSONObject(i);
                                MainProductItem mainProduct = new MainProductItem();
                                mainProduct.setId(mainObj.getString("id"));
                                mainProduct.setPrice(mainObj.getString("price"));
                                mainProduct.setName(mainObj.getString("name"));
                                mainProduct.setSlug(mainObj.getString("slug"));
                                mainProduct.setSpecialPrice(mainObj.getString("special_price"));
                                mainProduct.setDiscount(mainObj.getString("discount"));
                                mainProduct.setProductCode(mainObj.getString("product_code"));
                                mainProduct.setIs_wishlist(mainObj.getInt("is_wishlist"));
                                mainProduct.setPickup_type(mainObj.getString("pickup_type"));
                                mainProduct.setWish_id(mainObj.getString("wish_id"));
                                mainProduct.setShowTag(showTag);
                                mainProduct.setTagName(tagName);
                                mainProduct.setTagColor(tagColor);

                                // Each product gets its own image list, empty when the images
                                // array is empty.
                                JSONArray imagesArray = mainObj.getJSONArray("images");
                                List<String> images = new ArrayList<>();
                                images.clear();
                                for (int k = 0; k < imagesArray.length(); k++) {
                                    String imageUrl = imagesArray.getString(k);
                                    images.add(imageUrl);
                                }
                                mainProduct.setImages(images);
                                // Appended after the products of earlier pages and of any other
                                // call loaded through this instance; an index-page call after a
                                // deals call leaves both replies' products in one list.
                                mainProductItems.add(mainProduct);
                            }

                        }
                    } catch (JSONException | IOException e) {
                        // Only printed; the statements after the catch still run.
                        e.printStackTrace();
                    }
                    // Runs after a parse error too. The product LiveData always receives a
                    // value; isFilter also sets the filter LiveData. setValue
                    // requires the main thread.
                    mutableLiveData.setValue(mainProductItems);
                    if (isFilter) {
                        filterLiveData.setValue(commonFilterModelList);
                    }
                }
            }

            // No action on failure, so the returned product LiveData stays without a value.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });

        // Returned before the request completes.
        return mutableLiveData;

    }

    /**
     * Sends the same getIndexPage request as getIndexPageProducts but reads only fillter_data, so
     * a reply without main_product still yields its filters. The result is published after the
     * catch and is the whole shared filter list, including any groups the products method already
     * appended for the same page.
     */
    MutableLiveData<List<CommonFilterModel>> getIndexPageFilters(String user_id, String category_id,
                                                                 String uniqueName, String price_filter,
                                                                 String attr_filter, String sort_by, String search,
                                                                 int req_count, int limit) {
        ViewAllInterface networkService = APIClient.getClient().create(ViewAllInterface.class);
        final MutableLiveData<List<CommonFilterModel>> filterLiveData = new MutableLiveData<>();
        networkService.getIndexPage(user_id, category_id, uniqueName, price_filter, attr_filter,
                sort_by, search, req_count, limit).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.getBoolean("status")) {
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            // main_product is not touched here, so its absence does not stop the
                            // filter parse.
                            JSONArray filterDataArray = dataObj.getJSONArray("fillter_data");

                            for (int i = 0; i < filterDataArray.length(); i++) {
                                JSONObject fillerObj = filterDataArray.getJSONObject(i);
                                CommonFilterModel commonFilterModel = new CommonFilterModel();
                                String fillterName = fillerObj.getString("fillterName");
                                commonFilterModel.setFilterName(fillterName);
                                // Price groups become FilterPriceData ranges; every other group
                                // name is read as a list of FilterData entries.
                                if (fillterName.equals("Price")) {
                                    JSONArray priceArray = fillerObj.getJSONArray("Price");
                                    List<FilterPriceData> priceDataList = new ArrayList<>();
                                    for (int j = 0; j < priceArray.length(); j++) {
                                        JSONObject priceObj = priceArray.getJSONObject(j);
                                        FilterPriceData priceData = new FilterPriceData();
                                        priceData.setMax(priceObj.getString("max"));
                                        priceData.setMax1(priceObj.getString("max1"));
                                        priceData.setMin(priceObj.getString("min"));
                                        priceData.setMin1(priceObj.getString("min1"));
                                        // This response's own list. It is set on the model only
                                        // when the array is non-empty.
                                        priceDataList.add(priceData);
                                        commonFilterModel.setFilterPriceDataList(priceDataList);
                                    }
                                } else {
                                    // Looks up the entries under the group's own name, as in the
                                    // other filter parses.
                                    JSONArray fillerArray = fillerObj.getJSONArray(fillterName);
                                    HashMap<String, List<FilterData>> filterDataMap = new HashMap<>();
                                    List<FilterData> filterDataList = new ArrayList<>();

                                    for (int k = 0; k < fillerArray.length(); k++) {
                                        JSONObject subObj = fillerArray.getJSONObject(k);
                                        FilterData filterData = new FilterData();
                                        filterData.setId(subObj.getString("id"));
                                        filterData.setName(subObj.getString("name"));
                                        filterData.setSelected(subObj.getString("selected"));
                                        filterData.setSlugName(subObj.getString("slug_name"));
                                        filterData.setStatus(subObj.getString("status"));
                                        filterDataList.add(filterData);
                                        // Repeated on each pass with the same map and list, so the
                                        // final state equals one put after the loop; an empty
                                        // array leaves the filter list unset.
                                        filterDataMap.put(fillterName, filterDataList);
                                        commonFilterModel.setFilterList(filterDataMap);
                                    }

                                }
                                // Appended even with an empty inner array.
                                commonFilterModelList.add(commonFilterModel);
                            }


                        }
                    } catch (JSONException | IOException e) {
                        // A parse error stops at the failing group; earlier groups of this reply
                        // stay in the shared list.
                        e.printStackTrace();
                    }
                    // Runs after a false status or a parse error too, handing out the whole shared
                    // filter list.
                    filterLiveData.setValue(commonFilterModelList);
                }
            }

            // No action on failure; the LiveData keeps no value.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });
        return filterLiveData;

    }

    /**
     * Filters-only parse of the getDealsOfDay reply; the arguments go in the same order as for the
     * index page, with offset and limit_request last.
     */
    MutableLiveData<List<CommonFilterModel>> getDealsOfDayFilters(String user_id, String category_id,
                                                                  String uniqueName, String priceFilter,
                                                                  String attrFilter, String sort, String search,
                                                                  int offset, int limit_request) {
        ViewAllInterface networkService = APIClient.getClient().create(ViewAllInterface.class);
        final MutableLiveData<List<CommonFilterModel>> filterLiveData = new MutableLiveData<>();
        networkService.getDealsOfDay(user_id, category_id, uniqueName, priceFilter, attrFilter, sort, search,
                offset, limit_request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String responseString;
                    try {
                        // The body text is held in a local first and used only to build the
                        // JSONObject, so the result matches the methods that parse body().string()
                        // directly.
                        responseString = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseString);
                        if (jsonObject.getBoolean("status")) {
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            // Only fillter_data is read, so a deals reply without main_product
                            // still yields its filters.
                            JSONArray filterDataArray = dataObj.getJSONArray("fillter_data");

                            for (int i = 0; i < filterDataArray.length(); i++) {
                                JSONObject fillerObj = filterDataArray.getJSONObject(i);
                                CommonFilterModel commonFilterModel = new CommonFilterModel();
                                String fillterName = fillerObj.getString("fillterName");
                                commonFilterModel.setFilterName(fillterName);
                                // The Price group carries min/max ranges; other names carry entry
                                // lists.
                                if (fillterName.equals("Price")) {
                                    JSONArray priceArray = fillerObj.getJSONArray("Price");
                                    List<FilterPriceData> priceDataList = new ArrayList<>();
                                    for (int j = 0; j < priceArray.length(); j++) {
                                        JSONObject priceObj = priceArray.getJSONObject(j);
                                        FilterPriceData priceData = new FilterPriceData();
                                        priceData.setMax(priceObj.getString("max"));
                                        priceData.setMax1(priceObj.getString("max1"));
                                        priceData.setMin(priceObj.getString("min"));
                                        priceData.setMin1(priceObj.getString("min1"));
                                        // Each Price model gets its own list from this response.
                                        priceDataList.add(priceData);
                                        commonFilterModel.setFilterPriceDataList(priceDataList);
                                    }
                                } else {
                                    // Entries of a non-Price group are read from the key named
                                    // after the group.
                                    JSONArray fillerArray = fillerObj.getJSONArray(fillterName);
                                    HashMap<String, List<FilterData>> filterDataMap = new HashMap<>();
                                    List<FilterData> filterDataList = new ArrayList<>();

                                    for (int k = 0; k < fillerArray.length(); k++) {
                                        JSONObject subObj = fillerArray.getJSONObject(k);
                                        FilterData filterData = new FilterData();
                                        filterData.setId(subObj.getString("id"));
                                        filterData.setName(subObj.getString("name"));
                                        filterData.setSelected(subObj.getString("selected"));
                                        filterData.setSlugName(subObj.getString("slug_name"));
                                        filterData.setStatus(subObj.getString("status"));
                                        filterDataList.add(filterData);
                                        // Same map and list on every pass; the model ends with all
                                        // entries, or none set when the array is empty.
                                        filterDataMap.put(fillterName, filterDataList);
                                        commonFilterModel.setFilterList(filterDataMap);
                                    }

                                }
                                // Appended to the shared filter list even with no entries.
                                commonFilterModelList.add(commonFilterModel);
                            }


                        }
                    } catch (JSONException | IOException e) {
                        // Groups parsed before the error stay appended; setValue below still runs.
                        e.printStackTrace();
                    }
                    // Published after the catch, whatever the status or parse outcome was.
                    filterLiveData.setValue(commonFilterModelList);
                }
            }

            // No action on failure; the returned LiveData keeps no value.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });

        // Returned before onResponse runs.
        return filterLiveData;
    }

    /**
     * Deals counterpart of getIndexPageProducts: one getDealsOfDay reply fills both shared lists,
     * filters first, and the product list is published.
     */
    MutableLiveData<List<MainProductItem>> getDealsOfDayProducts(String user_id, String category_id,
                                                                 String uniqueName, String priceFilter,
                                                                 String attrFilter, String sort, String search,
                                                                 int offset, int limit_request, boolean isFilter) {

        ViewAllInterface networkService = APIClient.getClient().create(ViewAllInterface.class);
        final MutableLiveData<List<MainProductItem>> mutableLiveData = new MutableLiveData<>();
        final MutableLiveData<List<CommonFilterModel>> filterLiveData = new MutableLiveData<>();
        networkService.getDealsOfDay(user_id, category_id, uniqueName, priceFilter, attrFilter, sort, search,
                offset, limit_request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.getBoolean("status")) {
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            // Both arrays are fetched up front, so a reply missing main_product
                            // adds no filter groups either.
                            JSONArray filterDataArray = dataObj.getJSONArray("fillter_data");

                            JSONArray mainProductArray = dataObj.getJSONArray("main_product");
                            // Empty tag strings unless show_tag, tag_name and tag_color are all
                            // present.
                            String showTag = "", tagName = "", tagColor = "";
                            if (dataObj.has("show_tag")) {
                                if (dataObj.has("tag_name") && dataObj.has("tag_color")) {
                                    showTag = dataObj.getString("show_tag");
                                    tagName = dataObj.getString("tag_name");
                                    tagColor = dataObj.getString("tag_color");
                                }
                            }
                            // Filters go first; an error among the products leaves this reply's
                            // filters appended.
                            for (int i = 0; i < filterDataArray.length(); i++) {
                                JSONObject fillerObj = filterDataArray.getJSONObject(i);
                                CommonFilterModel commonFilterModel = new CommonFilterModel();
                                String fillterName = fillerObj.getString("fillterName");
                                commonFilterModel.setFilterName(fillterName);
                                // Price ranges versus named entry lists, as in the other parses.
                                if (fillterName.equals("Price")) {
                                    JSONArray priceArray = fillerObj.getJSONArray("Price");
                                    List<FilterPriceData> priceDataList = new ArrayList<>();
                                    for (int j = 0; j < priceArray.length(); j++) {
                                        JSONObject priceObj = priceArray.getJSONObject(j);
                                        FilterPriceData priceData = new FilterPriceData();
                                        priceData.setMax(priceObj.getString("max"));
                                        priceData.setMax1(priceObj.getString("max1"));
                                        priceData.setMin(priceObj.getString("min"));
                                        priceData.setMin1(priceObj.getString("min1"));
                                        // Its own list, like the other price lists.
                                        priceDataList.add(priceData);
                                        commonFilterModel.setFilterPriceDataList(priceDataList);
                                    }
                                } else {
                                    // Reads the entry array stored under the group's own name.
                                    JSONArray fillerArray = fillerObj.getJSONArray(fillterName);
                                    HashMap<String, List<FilterData>> filterDataMap = new HashMap<>();
                                    List<FilterData> filterDataList = new ArrayList<>();

                                    for (int k = 0; k < fillerArray.length(); k++) {
                                        JSONObject subObj = fillerArray.getJSONObject(k);
                                        FilterData filterData = new FilterData();
                                        filterData.setId(subObj.getString("id"));
                                        filterData.setName(subObj.getString("name"));
                                        filterData.setSelected(subObj.getString("selected"));
                                        filterData.setSlugName(subObj.getString("slug_name"));
                                        filterData.setStatus(subObj.getString("status"));
                                        filterDataList.add(filterData);
                                        filterDataMap.put(fillterName, filterDataList);
                                        commonFilterModel.setFilterList(filterDataMap);
                                    }

                                }
                                // Appended to the shared filter list.
                                commonFilterModelList.add(commonFilterModel);
                            }

                            // Products are parsed only once every filter group has been read
                            // without error.
                            for (int i = 0; i < mainProductArray.length(); i++) {
                                JSONObject mainObj = mainProductArray.getJSONObject(i);
                                MainProductItem mainProduct = new MainProductItem();
                                mainProduct.setId(mainObj.getString("id"));
                                mainProduct.setPrice(mainObj.getString("price"));
                                mainProduct.setName(mainObj.getString("name"));
                                mainProduct.setSlug(mainObj.getString("slug"));
                                mainProduct.setSpecialPrice(mainObj.getString("special_price"));
                                mainProduct.setDiscount(mainObj.getString("discount"));
                                mainProduct.setProductCode(mainObj.getString("product_code"));
                                // is_wishlist is the only product field read as an int.
                                mainProduct.setIs_wishlist(mainObj.getInt("is_wishlist"));
                                mainProduct.setPickup_type(mainObj.getString("pickup_type"));
                                mainProduct.setWish_id(mainObj.getString("wish_id"));
                                mainProduct.setShowTag(showTag);
                                mainProduct.setTagName(tagName);
                                mainProduct.setTagColor(tagColor);

                                // A fresh image list per product, kept in array order.
                                JSONArray imagesArray = mainObj.getJSONArray("images");
                                List<String> images = new ArrayList<>();
                                images.clear();
                                for (int k = 0; k < imagesArray.length(); k++) {
                                    String imageUrl = imagesArray.getString(k);
                                    images.add(imageUrl);
                                }
                                mainProduct.setImages(images);
                                // Appended after the products of earlier calls on this instance.
                                mainProductItems.add(mainProduct);
                            }

                        }
                    } catch (JSONException | IOException e) {
                        // Only printed; setValue below still runs with whatever was appended.
                        e.printStackTrace();
                    }
                    // Runs after a parse error too. The product LiveData always receives a
                    // value; isFilter also sets the filter LiveData.
                    mutableLiveData.setValue(mainProductItems);
                    if (isFilter) {
                        filterLiveData.setValue(commonFilterModelList);
                    }
                }
            }

            // No action on failure; the product LiveData keeps no value.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });
        // Returned before the request completes.
        return mutableLiveData;
    }

    /**
     * Calls getGeneralData, which takes no product, category or brand argument. Unlike every other
     * method here, it publishes only when parsing finishes without an exception: setValue sits
     * inside the try, so a JSONException or IOException leaves the returned LiveData without a
     * value.
     */
    MutableLiveData<List<CommonFilterModel>> getGeneralFilters(String user_id, String price_filter,
                                                               String attr_filter, String sort_by, String search,
                                                               int req_count, int limit, boolean isFilter) {
        ViewAllInterface networkService = APIClient.getClient().create(ViewAllInterface.class);
        final MutableLiveData<List<CommonFilterModel>> filterLiveData = new MutableLiveData<>();
        networkService.getGeneralData(user_id, price_filter, attr_filter,
                sort_by, search, req_count, limit).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.getBoolean("status")) {
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            JSONArray filterDataArray = dataObj.getJSONArray("fillter_data");
                            // main_product is fetched but not parsed here; its absence still
                            // throws and stops the filter parse before any group is added.
                            JSONArray mainProductArray = dataObj.getJSONArray("main_product");
                            for (int i = 0; i < filterDataArray.length(); i++) {
                                JSONObject fillerObj = filterDataArray.getJSONObject(i);
                                CommonFilterModel commonFilterModel = new CommonFilterModel();
                                String fillterName = fillerObj.getString("fillterName");
                                commonFilterModel.setFilterName(fillterName);
                                // Price groups become FilterPriceData ranges; any other name is
                                // read as FilterData entries.
                                if (fillterName.equals("Price")) {
                                    JSONArray priceArray = fillerObj.getJSONArray("Price");
                                    List<FilterPriceData> priceDataList = new ArrayList<>();
                                    for (int j = 0; j < priceArray.length(); j++) {
                                        JSONObject priceObj = priceArray.getJSONObject(j);
                                        FilterPriceData priceData = new FilterPriceData();
                                        priceData.setMax(priceObj.getString("max"));
                                        priceData.setMax1(priceObj.getString("max1"));
                                        priceData.setMin(priceObj.getString("min"));
                                        priceData.setMin1(priceObj.getString("min1"));
                                        // This response's own list, set on the model only when
                                        // the array is non-empty.
                                        priceDataList.add(priceData);
                                        commonFilterModel.setFilterPriceDataList(priceDataList);
                                    }
                                } else {
                                    // Entries sit under the key carrying the group's name.
                                    JSONArray fillerArray = fillerObj.getJSONArray(fillterName);
                                    HashMap<String, List<FilterData>> filterDataMap = new HashMap<>();
                                    List<FilterData> filterDataList = new ArrayList<>();

                                    for (int k = 0; k < fillerArray.length(); k++) {
                                        JSONObject subObj = fillerArray.getJSONObject(k);
                                        FilterData filterData = new FilterData();
                                        filterData.setId(subObj.getString("id"));
                                        filterData.setName(subObj.getString("name"));
                                        filterData.setSelected(subObj.getString("selected"));
                                        filterData.setSlugName(subObj.getString("slug_name"));
                                        filterData.setStatus(subObj.getString("status"));
                                        filterDataList.add(filterData);
                                        // Same map and list on every pass, so the model ends with
                                        // all entries, or none set for an empty array.
                                        filterDataMap.put(fillterName, filterDataList);
                                        commonFilterModel.setFilterList(filterDataMap);
                                    }

                                }
                                // Appended to the shared filter list even when it has no entries.
                                commonFilterModelList.add(commonFilterModel);
                            }


                        }
                        // Sits after the status check, so a false status still publishes the list
                        // unchanged; only an exception skips it.
                        filterLiveData.setValue(commonFilterModelList);
                    } catch (JSONException | IOException e) {
                        // On this path no value is set, unlike the catch blocks elsewhere, which
                        // fall through to setValue.
                        e.printStackTrace();
                    }
                }
            }

            // No action on failure; the LiveData keeps no value.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });
        // Returned before onResponse runs.
        return filterLiveData;
    }

    /**
     * Products and filters from the general listing response. The product LiveData is always
     * set and returned; isFilter also sets the filter LiveData.
     */
    MutableLiveData<List<MainProductItem>> getGeneralProducts(String user_id, String price_filter,
                                                              String attr_filter, String sort_by, String search,
                                                              int req_count, int limit, boolean isFilter) {
        // Same getGeneralData request as getGeneralFilters, but this method also parses the
        // products.
        ViewAllInterface networkService = APIClient.getClient().create(ViewAllInterface.class);
        final MutableLiveData<List<MainProductItem>> mutableLiveData = new MutableLiveData<>();
        final MutableLiveData<List<CommonFilterModel>> filterLiveData = new MutableLiveData<>();
        networkService.getGeneralData(user_id, price_filter, attr_filter,
                sort_by, search, req_count, limit).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.getBoolean("status")) {
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            // Both arrays are fetched before parsing, so a reply missing either
                            // key adds nothing to either list.
                            JSONArray filterDataArray = dataObj.getJSONArray("fillter_data");
                            JSONArray mainProductArray = dataObj.getJSONArray("main_product");
                            // The three tag values are copied to every product only when all three
                            // keys are present; otherwise each product gets empty strings.
                            String showTag = "", tagName = "", tagColor = "";
                            if (dataObj.has("show_tag")) {
                                if (dataObj.has("tag_name") && dataObj.has("tag_color")) {
                                    showTag = dataObj.getString("show_tag");
                                    tagName = dataObj.getString("tag_name");
                                    tagColor = dataObj.getString("tag_color");
                                }
                            }
                            // Filters first: a product error later leaves this reply's filter
                            // groups appended.
                            for (int i = 0; i < filterDataArray.length(); i++) {
                                JSONObject fillerObj = filterDataArray.getJSONObject(i);
                                CommonFilterModel commonFilterModel = new CommonFilterModel();
                                String fillterName = fillerObj.getString("fillterName");
                                commonFilterModel.setFilterName(fillterName);
                                // Price groups hold ranges; other names hold id/name entries.
                                if (fillterName.equals("Price")) {
                                    JSONArray priceArray = fillerObj.getJSONArray("Price");
                                    List<FilterPriceData> priceDataList = new ArrayList<>();
                                    for (int j = 0; j < priceArray.length(); j++) {
                                        JSONObject priceObj = priceArray.getJSONObject(j);
                                        FilterPriceData priceData = new FilterPriceData();
                                        priceData.setMax(priceObj.getString("max"));
                                        priceData.setMax1(priceObj.getString("max1"));
                                        priceData.setMin(priceObj.getString("min"));
                                        priceData.setMin1(priceObj.getString("min1"));
                                        // Each Price model gets its own list from this response.
                                        priceDataList.add(priceData);
                                        commonFilterModel.setFilterPriceDataList(priceDataList);
                                    }
                                } else {
                                    // Looks up the entry array under the group's own name.
                                    JSONArray fillerArray = fillerObj.getJSONArray(fillterName);
                                    HashMap<String, List<FilterData>> filterDataMap = new HashMap<>();
                                    List<FilterData> filterDataList = new ArrayList<>();

                                    for (int k = 0; k < fillerArray.length(); k++) {
                                        JSONObject subObj = fillerArray.getJSONObject(k);
                                        FilterData filterData = new FilterData();
                                        filterData.setId(subObj.getString("id"));
                                        filterData.setName(subObj.getString("name"));
                                        filterData.setSelected(subObj.getString("selected"));
                                        filterData.setSlugName(subObj.getString("slug_name"));
                                        filterData.setStatus(subObj.getString("status"));
                                        filterDataList.add(filterData);
                                        filterDataMap.put(fillterName, filterDataList);
                                        commonFilterModel.setFilterList(filterDataMap);
                                    }

                                }
                                // Appended to the shared filter list, even with no entries.
                                commonFilterModelList.add(commonFilterModel);
                            }

                            // Products follow once all filter groups parsed without error.
                            for (int i = 0; i < mainProductArray.length(); i++) {
                                JSONObject mainObj = mainProductArray.getJSONObject(i);
                                MainProductItem mainProduct = new MainProductItem();
                                mainProduct.setId(mainObj.getString("id"));
                                mainProduct.setPrice(mainObj.getString("price"));
                                mainProduct.setName(mainObj.getString("name"));
                                mainProduct.setSlug(mainObj.getString("slug"));
                                mainProduct.setSpecialPrice(mainObj.getString("special_price"));
                                mainProduct.setDiscount(mainObj.getString("discount"));
                                mainProduct.setProductCode(mainObj.getString("product_code"));
                                // Read as an int; the other product fields are strings.
                                mainProduct.setIs_wishlist(mainObj.getInt("is_wishlist"));
                                mainProduct.setPickup_type(mainObj.getString("pickup_type"));
                                mainProduct.setWish_id(mainObj.getString("wish_id"));
                                mainProduct.setShowTag(showTag);
                                mainProduct.setTagName(tagName);
                                mainProduct.setTagColor(tagColor);

                                // A new image list per product, empty for an empty images array.
                                JSONArray imagesArray = mainObj.getJSONArray("images");
                                List<String> images = new ArrayList<>();
                                images.clear();
                                for (int k = 0; k < imagesArray.length(); k++) {
                                    String imageUrl = imagesArray.getString(k);
                                    images.add(imageUrl);
                                }
                                mainProduct.setImages(images);
                                // Appended after the products of earlier calls on this instance,
                                // including those from other endpoints.
                                mainProductItems.add(mainProduct);
                            }

                        }
                    } catch (JSONException | IOException e) {
                        // Only printed; unlike getGeneralFilters, the setValue below still runs.
                        e.printStackTrace();
                    }
                    // Runs after a parse error too. The product LiveData always receives a
                    // value; isFilter also sets the filter LiveData. setValue requires the main thread.
                    mutableLiveData.setValue(mainProductItems);
                    if (isFilter) {
                        filterLiveData.setValue(commonFilterModelList);
                    }

                }
            }

            // No action on failure; the returned LiveData keeps no value.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });

        // Returned before the request completes; the value arrives through onResponse.
        return mutableLiveData;
    }

}
