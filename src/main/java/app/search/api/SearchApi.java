package app.search.api;

import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.home.search.model.ResultArticle;
import com.jalsatra.home.search.model.SearchHotInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 搜索api
 */
public interface SearchApi {

    /**
     * 获取热搜词
     */
    @GET("hot-word/listAll")
    Observable<BaseStateResp<List<SearchHotInfo>>> listHotWords();

    /**
     * 搜索文章
     *
     * @param keyWorld 关键词
     * @param type     keyword分类
     * @param pageSize 每页条数
     */
    @GET("service/es/search")
    Observable<BaseStateResp<ResultArticle>> searchArticle(@Query("key") String keyWorld, @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 搜索文章带分页功能
     *
     * @param keyWorld 关键词
     * @param type     keyword分类
     * @param pageNo   当前页数，分页参数
     * @param pageSize 每页条数
     */
    @GET("service/es/search")
    Observable<BaseStateResp<PageModel<ResultArticle.ListBean>>> searchArticlePage(@Query("key") String keyWorld, @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 搜索文章带分页功能
     *
     * @param keyWorld 关键词
     * @param type     keyword分类
     * @param pageNo   当前页数，分页参数
     * @param rows     每页条数
     */
    @GET("service/es/search")
    Observable<BaseStateResp<PageModel<ResultArticle.ListBean>>> searchArticles(@Query("key") String keyWorld, @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int rows);

    /**
     * 搜索词自动补全
     * @param keyWorld 关键词
     */
    @GET("service/es/search/autoComplete")
    Observable<BaseResponse<List<String>>> autoComplete(@Query("key") String keyWorld);
}
