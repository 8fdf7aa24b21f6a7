/*
 * Holds one response as plain mutable data: an int status code, a message, an untyped page-info
 * value and a DataBean tree, with a static nested type for each level of that tree. Values enter
 * through the public fields or the setters, which assign without checks, and leave through getters
 * that return the stored value or reference unchanged, so nothing is computed or derived. From
 * DataBean the tree splits four ways: card sorts with service columns, a column of articles with a
 * paging bean, a product branch three sort levels deep ending in priced products, and a rotation
 * chart list. No call order is needed, and any field never assigned stays null, 0 or false.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and a fresh instance
 * has code 0 and null data, message and pageInfo. equals and hashCode are not overridden, so two
 * instances holding identical values are still unequal and count as separate keys in a HashMap or
 * HashSet. The same holds for every nested type below.
 */
public class NewSelHomeResourcesBean {

    /**
     * Primitive int, so an instance whose code was never assigned reads 0, and that cannot be told
     * apart from an explicit 0. Nothing in these types checks or interprets the value.
     */
    public int code;
    /**
     * Root of the nested tree and null until set, so a caller reaching into cardSortDto, columns,
     * product or rotationChart must check it first or get a NullPointerException.
     */
    public DataBean data;
    /**
     * Stored as given: null when unset, and empty text is kept as empty rather than turned into
     * null.
     */
    public String message;
    /**
     * Declared as Object rather than a typed bean, so it can hold any value, and a reader must
     * test with instanceof and cast before use. A wrong cast throws ClassCastException in the
     * reader's code, not here. It is separate from ColumnsBean.pageInfo, which is typed as
     * PageInfoBean.
     */
    public Object pageInfo;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored Object as is, with its runtime type unchanged; the caller decides how to
     * cast it.
     */
    public Object getPageInfo() {
        return pageInfo;
    }

    /**
     * Like every setter in these types, this is a bare assignment, so negative or any other int
     * value is stored without a range check.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Replaces the whole tree at once: the previous DataBean is not merged with the new one, and
     * passing null drops every branch.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Static nested, so it holds no reference to an enclosing NewSelHomeResourcesBean and can be
     * built on its own as new NewSelHomeResourcesBean.DataBean(). Each of its four fields starts
     * null and none is created on demand, so a branch absent from the data stays null rather than
     * empty.
     */
    public static class DataBean {

        /**
         * A single object whose own columns field is a List of ColumnsBeanX, unlike the sibling
         * columns field below, which is one ColumnsBean.
         */
        public CardSortDtoBean cardSortDto;
        /**
         * A single ColumnsBean, not a list, even though CardSortDtoBean.columns, with the same
         * name, holds a List<ColumnsBeanX>. The two types are unrelated, so neither can be
         * assigned to the other's field.
         */
        public ColumnsBean columns;
        /**
         * Entry to the deepest branch: product.list is one ListBean, whose sortList leads to
         * SortListBeanX, then to SortListBean, whose productList at last carries typed
         * ProductListBean entries.
         */
        public ProductBean product;
        /**
         * May be null or empty. An unset list is null, not empty, so a loop over it needs a null
         * check first.
         */
        public List<RotationChartBean> rotationChart;

        public CardSortDtoBean getCardSortDto() {
            return cardSortDto;
        }

        public ColumnsBean getColumns() {
            return columns;
        }

        public ProductBean getProduct() {
            return product;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * bean's contents for every other holder of the same reference.
         */
        public List<RotationChartBean> getRotationChart() {
            return rotationChart;
        }

        public void setCardSortDto(CardSortDtoBean cardSortDto) {
            this.cardSortDto = cardSortDto;
        }

        public void setColumns(ColumnsBean columns) {
            this.columns = columns;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * Keeps the caller's list reference instead of copying it, so later changes the caller
         * makes to that list show up here. Passing null clears the branch.
         */
        public void setRotationChart(List<RotationChartBean> rotationChart) {
            this.rotationChart = rotationChart;
        }

        /**
         * Top of the card sort branch. Its timestamps are Strings, while the column and article
         * beans keep fields of the same name as long, so code comparing times across branches has
         * to convert one side first.
         */
        public static class CardSortDtoBean {

            /**
             * Kept as text with no parsing. An unset value is null, unlike the long timestamps
             * elsewhere in the tree, which read 0.
             */
            public String createTime;
            /**
             * An int, so it reads 0 when unset. Nothing here makes ids unique across instances, so
             * two beans may carry the same id.
             */
            public int id;
            public String lastUpdateTime;
            public int oid;
            public int pid;
            /**
             * sortName and status are free Strings, not enums, so any text, including null or
             * empty, is accepted; comparisons against them should use equals, not ==.
             */
            public String sortName;
            public String status;
            /**
             * Each ColumnsBeanX element holds its own serviceDto list, which makes a two-level
             * walk: for each column, then for each service in that column.
             */
            public List<ColumnsBeanX> columns;

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public int getOid() {
                return oid;
            }

            public int getPid() {
                return pid;
            }

            public String getSortName() {
                return sortName;
            }

            public String getStatus() {
                return status;
            }

            public List<ColumnsBeanX> getColumns() {
                return columns;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setOid(int oid) {
                this.oid = oid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Stores the reference given, so the caller's later edits to that list are visible
             * through getColumns.
             */
            public void setColumns(List<ColumnsBeanX> columns) {
                this.columns = columns;
            }

            /**
             * Has the same fields as its parent CardSortDtoBean, plus cmsId, and a serviceDto list
             * where the parent has columns. It is a separate type, so a CardSortDtoBean cannot be
             * stored where a ColumnsBeanX is expected.
             */
            public static class ColumnsBeanX {

                /**
                 * A plain int with no link enforced to ServiceDtoBean.cmsId of the same name. Any
                 * match between the two comes from the data, and an unset value reads 0.
                 */
                public int cmsId;
                public String createTime;
                public int id;
                public String lastUpdateTime;
                public int oid;
                public int pid;
                public String sortName;
                public String status;
                /**
                 * Null when unset. Entries are not sorted or deduplicated here, so order and any
                 * duplicates stay exactly as stored.
                 */
                public List<ServiceDtoBean> serviceDto;

                public int getCmsId() {
                    return cmsId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public int getOid() {
                    return oid;
                }

                public int getPid() {
                    return pid;
                }

                public String getSortName() {
                    return sortName;
                }

                public String getStatus() {
                    return status;
                }

                /**
                 * Hands back the live list, not a copy, so sorting it in place reorders this
                 * bean's services too.
                 */
                public List<ServiceDtoBean> getServiceDto() {
                    return serviceDto;
                }

                public void setCmsId(int cmsId) {
                    this.cmsId = cmsId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setOid(int oid) {
                    this.oid = oid;
                }

                public void setPid(int pid) {
                    this.pid = pid;
                }

                public void setSortName(String sortName) {
                    this.sortName = sortName;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setServiceDto(List<ServiceDtoBean> serviceDto) {
                    this.serviceDto = serviceDto;
                }

                /**
                 * Pairs flat service fields with one nested CardSortServiceCmsBean. The nested
                 * bean can be null while the flat fields are filled, so reading its image or
                 * description needs its own null check.
                 */
                public static class ServiceDtoBean {

                    /**
                     * Independent object reference, and the same instance may be shared by several
                     * ServiceDtoBean entries if the same reference was assigned to each; a change
                     * through one holder then shows in all.
                     */
                    public CardSortServiceCmsBean cardSortServiceCms;
                    /**
                     * This and the nested cardSortServiceCms.id are both plain ints with nothing
                     * keeping them equal, so a reader who needs one should not assume the other
                     * matches.
                     */
                    public int cmsId;
                    public int id;
                    /**
                     * oriType, rightType and serviceType are free Strings, not enums, so any text,
                     * including null or empty, is accepted and is compared only by whoever reads
                     * it.
                     */
                    public String oriType;
                    /**
                     * Kept as raw text; nothing here checks its format or that it is non-empty
                     * before a caller uses it.
                     */
                    public String path;
                    public String rightName;
                    public String rightType;
                    public String serviceName;
                    public String serviceType;
                    /**
                     * An int like the other ids here, so it reads 0 when unset; callers reach it
                     * through getSorId and setSorId under the same spelling.
                     */
                    public int sorId;

                    public CardSortServiceCmsBean getCardSortServiceCms() {
                        return cardSortServiceCms;
                    }

                    public int getCmsId() {
                        return cmsId;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getOriType() {
                        return oriType;
                    }

                    public String getPath() {
                        return path;
                    }

                    public String getRightName() {
                        return rightName;
                    }

                    public String getRightType() {
                        return rightType;
                    }

                    public String getServiceName() {
                        return serviceName;
                    }

                    public String getServiceType() {
                        return serviceType;
                    }

                    public int getSorId() {
                        return sorId;
                    }

                    /**
                     * Accepts null, which leaves getCardSortServiceCms returning null for this
                     * service.
                     */
                    public void setCardSortServiceCms(CardSortServiceCmsBean cardSortServiceCms) {
                        this.cardSortServiceCms = cardSortServiceCms;
                    }

                    public void setCmsId(int cmsId) {
                        this.cmsId = cmsId;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setOriType(String oriType) {
                        this.oriType = oriType;
                    }

                    public void setPath(String path) {
                        this.path = path;
                    }

                    public void setRightName(String rightName) {
                        this.rightName = rightName;
                    }

                    public void setRightType(String rightType) {
                        this.rightType = rightType;
                    }

                    public void setServiceName(String serviceName) {
                        this.serviceName = serviceName;
                    }

                    public void setServiceType(String serviceType) {
                        this.serviceType = serviceType;
                    }

                    public void setSorId(int sorId) {
                        this.sorId = sorId;
                    }

                    /**
                     * Leaf of the card sort branch. Every field is a String except id, so none of
                     * the text values, serviceNum included, is parsed or range-checked here.
                     */
                    public static class CardSortServiceCmsBean {

                        public String createTime;
                        public int id;
                        public String lastUpdateTime;
                        /**
                         * serviceContent, serviceDescribe, serviceImg and serviceIntroduce are
                         * stored exactly as given; length, emptiness and format are not checked.
                         */
                        public String serviceContent;
                        public String serviceDescribe;
                        public String serviceImg;
                        public String serviceIntroduce;
                        /**
                         * Held as a String, so using it as a number needs parsing:
                         * Integer.parseInt("12") gives 12, while non-numeric text or null throws
                         * NumberFormatException.
                         */
                        public String serviceNum;
                        public String status;

                        public String getCreateTime() {
                            return createTime;
                        }

                        public int getId() {
                            return id;
                        }

                        public String getLastUpdateTime() {
                            return lastUpdateTime;
                        }

                        public String getServiceContent() {
                            return serviceContent;
                        }

                        public String getServiceDescribe() {
                            return serviceDescribe;
                        }

                        public String getServiceImg() {
                            return serviceImg;
                        }

                        public String getServiceIntroduce() {
                            return serviceIntroduce;
                        }

                        public String getServiceNum() {
                            return serviceNum;
                        }

                        public String getStatus() {
                            return status;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setLastUpdateTime(String lastUpdateTime) {
                            this.lastUpdateTime = lastUpdateTime;
                        }

                        public void setServiceContent(String serviceContent) {
                            this.serviceContent = serviceContent;
                        }

                        public void setServiceDescribe(String serviceDescribe) {
                            this.serviceDescribe = serviceDescribe;
                        }

                        public void setServiceImg(String serviceImg) {
                            this.serviceImg = serviceImg;
                        }

                        public void setServiceIntroduce(String serviceIntroduce) {
                            this.serviceIntroduce = serviceIntroduce;
                        }

                        public void setServiceNum(String serviceNum) {
                            this.serviceNum = serviceNum;
                        }

                        public void setStatus(String status) {
                            this.status = status;
                        }
                    }
                }
            }
        }

        /**
         * Column branch with two article collections: articleDtos directly, and pageInfo.list
         * inside the paging bean. Their element types, ArticleDtosBean and ListBeanX, have
         * identical fields but are distinct classes, so entries of one list cannot be added to the
         * other without copying each field across.
         */
        public static class ColumnsBean {

            /**
             * Null until set; its entries are in stored order and are not merged with or checked
             * against pageInfo.list.
             */
            public List<ArticleDtosBean> articleDtos;
            public String columnName;
            /**
             * A long timestamp, so an absent value reads 0, not null, and code that formats it
             * should allow for 0 as an unset value. The card sort and product branches keep the
             * same-named field as a String.
             */
            public long createTime;
            public String displayObject;
            public int id;
            public long lastUpdateTime;
            /**
             * Typed paging bean for this column, unrelated to the root's Object pageInfo; null
             * until set.
             */
            public PageInfoBean pageInfo;
            public String scope;
            public String sortName;
            public String status;
            public String titleDescribe;

            /**
             * Returns the stored list reference, so the caller sees and can change the same list
             * this bean holds.
             */
            public List<ArticleDtosBean> getArticleDtos() {
                return articleDtos;
            }

            public String getColumnName() {
                return columnName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public int getId() {
                return id;
            }

            public long getLastUpdateTime() {
                return lastUpdateTime;
            }

            public PageInfoBean getPageInfo() {
                return pageInfo;
            }

            public String getScope() {
                return scope;
            }

            public String getSortName() {
                return sortName;
            }

            public String getStatus() {
                return status;
            }

            public String getTitleDescribe() {
                return titleDescribe;
            }

            /**
             * Keeps the given reference; a null argument makes getArticleDtos return null
             * afterwards.
             */
            public void setArticleDtos(List<ArticleDtosBean> articleDtos) {
                this.articleDtos = articleDtos;
            }

            public void setColumnName(String columnName) {
                this.columnName = columnName;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdateTime(long lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setPageInfo(PageInfoBean pageInfo) {
                this.pageInfo = pageInfo;
            }

            public void setScope(String scope) {
                this.scope = scope;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitleDescribe(String titleDescribe) {
                this.titleDescribe = titleDescribe;
            }

            /**
             * Flat article record with counters as int and times as long. Nothing here updates the
             * counters, so likeCount, clickQuantity and commentNum change only when a setter or a
             * direct field write replaces them.
             */
            public static class ArticleDtosBean {

                public String articleContent;
                /**
                 * articleId is distinct from columnId, and nothing here checks that columnId
                 * equals the id of the ColumnsBean that holds this article.
                 */
                public int articleId;
                public String authorName;
                /**
                 * Counter fields are int, so each holds at most 2147483647; adding 1 to that value
                 * in caller code wraps to -2147483648 with no error raised.
                 */
                public int clickQuantity;
                public int columnId;
                /**
                 * commentNum is stored as a number separate from any comment list, so it is not
                 * recounted when comments change elsewhere.
                 */
                public int commentNum;
                public long createTime;
                public String displayObject;
                public String displayScope;
                /**
                 * Stored text with no check that it is a well-formed address; it may be null or
                 * empty.
                 */
                public String imageUrl;
                public long lastUpdateTime;
                public int likeCount;
                /**
                 * resource and titleDescribe are free Strings with no length or format rule
                 * applied here.
                 */
                public String resource;
                public String title;
                public String titleDescribe;

                public String getArticleContent() {
                    return articleContent;
                }

                public int getArticleId() {
                    return articleId;
                }

                public String getAuthorName() {
                    return authorName;
                }

                public int getClickQuantity() {
                    return clickQuantity;
                }

                public int getColumnId() {
                    return columnId;
                }

                public int getCommentNum() {
                    return commentNum;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getDisplayObject() {
                    return displayObject;
                }

                public String getDisplayScope() {
                    return displayScope;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public long getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                public String getResource() {
                    return resource;
                }

                public String getTitle() {
                    return title;
                }

                public String getTitleDescribe() {
                    return titleDescribe;
                }

                public void setArticleContent(String articleContent) {
                    this.articleContent = articleContent;
                }

                public void setArticleId(int articleId) {
                    this.articleId = articleId;
                }

                public void setAuthorName(String authorName) {
                    this.authorName = authorName;
                }

                public void setClickQuantity(int clickQuantity) {
                    this.clickQuantity = clickQuantity;
                }

                public void setColumnId(int columnId) {
                    this.columnId = columnId;
                }

                public void setCommentNum(int commentNum) {
                    this.commentNum = commentNum;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setDisplayObject(String displayObject) {
                    this.displayObject = displayObject;
                }

                public void setDisplayScope(String displayScope) {
                    this.displayScope = displayScope;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setLastUpdateTime(long lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }

                public void setResource(String resource) {
                    this.resource = resource;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTitleDescribe(String titleDescribe) {
                    this.titleDescribe = titleDescribe;
                }
            }

            /**
             * Holds paging numbers as independent fields, none computed from another, so pages,
             * pageNum and hasNextPage agree only if whoever fills them keeps them so. For example,
             * setting pageNum to 3 leaves nextPage, prePage and isFirstPage exactly as they were.
             */
            public static class PageInfoBean {

                /**
                 * endRow and startRow are plain ints with no ordering enforced, so startRow may
                 * exceed endRow if assigned that way.
                 */
                public int endRow;
                /**
                 * Two boolean pairs describe page position: hasNextPage with hasPreviousPage, and
                 * isFirstPage with isLastPage. Each defaults to false, so an unfilled bean reports
                 * neither a next page nor a last page.
                 */
                public boolean hasNextPage;
                public boolean hasPreviousPage;
                /**
                 * navigateFirstPage, navigateLastPage and navigatePages are stored ints; no range
                 * of page numbers is built from them here.
                 */
                public int navigateFirstPage;
                public int navigateLastPage;
                public int navigatePages;
                public int nextPage;
                /**
                 * pageNum, pageSize, pages and total are plain ints with no relation enforced. For
                 * instance, total 45 with pageSize 10 is not turned into pages 5 here; pages holds
                 * whatever was assigned.
                 */
                public int pageNum;
                public int pageSize;
                public int pages;
                public int prePage;
                /**
                 * size is a stored int, not read from list.size(), so the two can differ.
                 */
                public int size;
                public int startRow;
                public int total;
                /**
                 * The field names start with is, so the boolean accessors come out as isIsLastPage
                 * and isIsFirstPage beside setIsLastPage and setIsFirstPage; the public fields can
                 * also be read directly.
                 */
                public boolean isLastPage;
                public boolean isFirstPage;
                /**
                 * This page's article entries as ListBeanX, a separate type from the sibling
                 * ArticleDtosBean list; null until set.
                 */
                public List<ListBeanX> list;

                public int getEndRow() {
                    return endRow;
                }

                public boolean isHasNextPage() {
                    return hasNextPage;
                }

                public boolean isHasPreviousPage() {
                    return hasPreviousPage;
                }

                public int getNavigateFirstPage() {
                    return navigateFirstPage;
                }

                public int getNavigateLastPage() {
                    return navigateLastPage;
                }

                public int getNavigatePages() {
                    return navigatePages;
                }

                public int getNextPage() {
                    return nextPage;
                }

                public int getPageNum() {
                    return pageNum;
                }

                public int getPageSize() {
                    return pageSize;
                }

                public int getPages() {
                    return pages;
                }

                public int getPrePage() {
                    return prePage;
                }

                public int getSize() {
                    return size;
                }

                public int getStartRow() {
                    return startRow;
                }

                public int getTotal() {
                    return total;
                }

                public boolean isIsLastPage() {
                    return isLastPage;
                }

                public boolean isIsFirstPage() {
                    return isFirstPage;
                }

                public List<ListBeanX> getList() {
                    return list;
                }

                public void setEndRow(int endRow) {
                    this.endRow = endRow;
                }

                public void setHasNextPage(boolean hasNextPage) {
                    this.hasNextPage = hasNextPage;
                }

                public void setHasPreviousPage(boolean hasPreviousPage) {
                    this.hasPreviousPage = hasPreviousPage;
                }

                public void setNavigateFirstPage(int navigateFirstPage) {
                    this.navigateFirstPage = navigateFirstPage;
                }

                public void setNavigateLastPage(int navigateLastPage) {
                    this.navigateLastPage = navigateLastPage;
                }

                public void setNavigatePages(int navigatePages) {
                    this.navigatePages = navigatePages;
                }

                public void setNextPage(int nextPage) {
                    this.nextPage = nextPage;
                }

                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public void setPages(int pages) {
                    this.pages = pages;
                }

                public void setPrePage(int prePage) {
                    this.prePage = prePage;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setStartRow(int startRow) {
                    this.startRow = startRow;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public void setIsLastPage(boolean isLastPage) {
                    this.isLastPage = isLastPage;
                }

                public void setIsFirstPage(boolean isFirstPage) {
                    this.isFirstPage = isFirstPage;
                }

                /**
                 * Replaces the page's entries by reference; size and total are left unchanged by
                 * this call.
                 */
                public void setList(List<ListBeanX> list) {
                    this.list = list;
                }

                /**
                 * Same fields and types as ArticleDtosBean but a second class, so a change to one
                 * article shape has to be repeated in the other or the two lists will drift apart.
                 */
                public static class ListBeanX {

                    public String articleContent;
                    public int articleId;
                    public String authorName;
                    public int clickQuantity;
                    public int columnId;
                    public int commentNum;
                    /**
                     * createTime and lastUpdateTime are long and read 0 when unset; nothing here
                     * orders the entries by them.
                     */
                    public long createTime;
                    public String displayObject;
                    public String displayScope;
                    public String imageUrl;
                    public long lastUpdateTime;
                    public int likeCount;
                    public String resource;
                    public String title;
                    public String titleDescribe;

                    public String getArticleContent() {
                        return articleContent;
                    }

                    public int getArticleId() {
                        return articleId;
                    }

                    public String getAuthorName() {
                        return authorName;
                    }

                    public int getClickQuantity() {
                        return clickQuantity;
                    }

                    public int getColumnId() {
                        return columnId;
                    }

                    public int getCommentNum() {
                        return commentNum;
                    }

                    public long getCreateTime() {
                        return createTime;
                    }

                    public String getDisplayObject() {
                        return displayObject;
                    }

                    public String getDisplayScope() {
                        return displayScope;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public long getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public int getLikeCount() {
                        return likeCount;
                    }

                    public String getResource() {
                        return resource;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getTitleDescribe() {
                        return titleDescribe;
                    }

                    public void setArticleContent(String articleContent) {
                        this.articleContent = articleContent;
                    }

                    public void setArticleId(int articleId) {
                        this.articleId = articleId;
                    }

                    public void setAuthorName(String authorName) {
                        this.authorName = authorName;
                    }

                    public void setClickQuantity(int clickQuantity) {
                        this.clickQuantity = clickQuantity;
                    }

                    public void setColumnId(int columnId) {
                        this.columnId = columnId;
                    }

                    public void setCommentNum(int commentNum) {
                        this.commentNum = commentNum;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }

                    public void setDisplayObject(String displayObject) {
                        this.displayObject = displayObject;
                    }

                    public void setDisplayScope(String displayScope) {
                        this.displayScope = displayScope;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public void setLastUpdateTime(long lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public void setLikeCount(int likeCount) {
                        this.likeCount = likeCount;
                    }

                    public void setResource(String resource) {
                        this.resource = resource;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTitleDescribe(String titleDescribe) {
                        this.titleDescribe = titleDescribe;
                    }
                }
            }
        }

        /**
         * Wraps a single field named list that is one ListBean object, not a collection, so it is
         * read as product.getList().getSortList() and not iterated.
         */
        public static class ProductBean {

            public ListBean list;

            /**
             * Returns the one ListBean or null; there is no element index to pass.
             */
            public ListBean getList() {
                return list;
            }

            public void setList(ListBean list) {
                this.list = list;
            }

            /**
             * First of three sort levels. It and SortListBeanX share the same fields and differ
             * only in the types of sortCms and sortList, and the chain ends at SortListBean, which
             * has no sortList of its own and so closes the nesting.
             */
            public static class ListBean {

                public String createTime;
                public String displayObject;
                public String displayScope;
                public int id;
                public String lastUpdateTime;
                public int oid;
                public int pid;
                /**
                 * The nested SortCmsBean is a separate object from the sortCmsId int beside it.
                 * Nothing keeps sortCmsId equal to sortCms.id, and sortCms may be null while
                 * sortCmsId reads 0.
                 */
                public SortCmsBean sortCms;
                public int sortCmsId;
                public String sortName;
                public String status;
                /**
                 * Declared List<?>, so its element type is unknown: elements read back only as
                 * Object and need a cast, and nothing but null can be added through this
                 * reference. Only SortListBean, two levels down, types productList as
                 * ProductListBean.
                 */
                public List<?> productList;
                /**
                 * Each SortListBeanX element repeats this level's fields with its own sortCms and
                 * a further sortList.
                 */
                public List<SortListBeanX> sortList;
                /**
                 * sortProducts is List<?> on every level that has it, so the same read-as-Object
                 * rule applies.
                 */
                public List<?> sortProducts;

                public String getCreateTime() {
                    return createTime;
                }

                public String getDisplayObject() {
                    return displayObject;
                }

                public String getDisplayScope() {
                    return displayScope;
                }

                public int getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public int getOid() {
                    return oid;
                }

                public int getPid() {
                    return pid;
                }

                public SortCmsBean getSortCms() {
                    return sortCms;
                }

                public int getSortCmsId() {
                    return sortCmsId;
                }

                public String getSortName() {
                    return sortName;
                }

                public String getStatus() {
                    return status;
                }

                /**
                 * Returns the wildcard-typed list; a caller who knows the element type must cast
                 * each element it reads.
                 */
                public List<?> getProductList() {
                    return productList;
                }

                /**
                 * Live reference to the second-level list, null if never set.
                 */
                public List<SortListBeanX> getSortList() {
                    return sortList;
                }

                public List<?> getSortProducts() {
                    return sortProducts;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDisplayObject(String displayObject) {
                    this.displayObject = displayObject;
                }

                public void setDisplayScope(String displayScope) {
                    this.displayScope = displayScope;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setOid(int oid) {
                    this.oid = oid;
                }

                public void setPid(int pid) {
                                    this.pid = pid;
                                }

                                public void setSortCms(SortCmsBean sortCms) {
                                    this.sortCms = sortCms;
                                }

                                public void setSortCmsId(int sortCmsId) {
                                    this.sortCmsId = sortCmsId;
                                }

                                public void setSortName(String sortName) {
                                    this.sortName = sortName;
                                }

                                public void setStatus(String status) {
                                    this.status = status;
                                }

                                /**
                                 * Accepts a list of any element type, since the parameter is
                                 * List<?>; no element is inspected.
                                 */
                                public void setProductList(List<?> productList) {
                                    this.productList = productList;
                                }

                public void setSortList(List<SortListBeanX> sortList) {
                    this.sortList = sortList;
                }

                public void setSortProducts(List<?> sortProducts) {
                    this.sortProducts = sortProducts;
                }

                /**
                 * Same fields as SortCmsBeanX, while SortCmsBeanXX adds sortHeadImg. The three are
                 * distinct classes, so a value of one cannot be assigned to a field typed as
                 * another, and any shared change has to be made in each.
                 */
                public static class SortCmsBean {

                    public String createTime;
                    public int id;
                    public String lastUpdateTime;
                    /**
                     * sortColor is kept as text and not parsed here, so a consumer turning it into
                     * a color has to handle null, empty or malformed input itself.
                     */
                    public String sortColor;
                    public String sortDescribe;
                    public String sortTitle;
                    public String status;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public String getSortColor() {
                        return sortColor;
                    }

                    public String getSortDescribe() {
                        return sortDescribe;
                    }

                    public String getSortTitle() {
                        return sortTitle;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public void setSortColor(String sortColor) {
                        this.sortColor = sortColor;
                    }

                    public void setSortDescribe(String sortDescribe) {
                        this.sortDescribe = sortDescribe;
                    }

                    public void setSortTitle(String sortTitle) {
                        this.sortTitle = sortTitle;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }

                /**
                 * Second sort level, reached through ListBean.sortList; apart from the types of
                 * sortCms and sortList it matches ListBean field for field.
                 */
                public static class SortListBeanX {

                    public String createTime;
                    public String displayObject;
                    public String displayScope;
                    public int id;
                    public String lastUpdateTime;
                    public int oid;
                    public int pid;
                    /**
                     * Typed SortCmsBeanX, so a SortCmsBean taken from the level above cannot be
                     * assigned here directly.
                     */
                    public SortCmsBeanX sortCms;
                    public int sortCmsId;
                    public String sortName;
                    public String status;
                    /**
                     * Still List<?> at this level; typed products appear only one level down.
                     */
                    public List<?> productList;
                    /**
                     * Holds SortListBean entries, the third and last sort level, where productList
                     * becomes typed.
                     */
                    public List<SortListBean> sortList;
                    public List<?> sortProducts;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getDisplayObject() {
                        return displayObject;
                    }

                    public String getDisplayScope() {
                        return displayScope;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public int getOid() {
                        return oid;
                    }

                    public int getPid() {
                        return pid;
                    }

                    public SortCmsBeanX getSortCms() {
                        return sortCms;
                    }

                    public int getSortCmsId() {
                        return sortCmsId;
                    }

                    public String getSortName() {
                        return sortName;
                    }

                    public String getStatus() {
                        return status;
                    }

                    /**
                     * Elements come back as Object, the same as ListBean.getProductList.
                     */
                    public List<?> getProductList() {
                        return productList;
                    }

                    public List<SortListBean> getSortList() {
                        return sortList;
                    }

                    public List<?> getSortProducts() {
                        return sortProducts;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setDisplayObject(String displayObject) {
                        this.displayObject = displayObject;
                    }

                    public void setDisplayScope(String displayScope) {
                        this.displayScope = displayScope;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public void setOid(int oid) {
                        this.oid = oid;
                    }

                    public void setPid(int pid) {
                        this.pid = pid;
                    }

                    public void setSortCms(SortCmsBeanX sortCms) {
                        this.sortCms = sortCms;
                    }

                    public void setSortCmsId(int sortCmsId) {
                        this.sortCmsId = sortCmsId;
                    }

                    public void setSortName(String sortName) {
                        this.sortName = sortName;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public void setProductList(List<?> productList) {
                        this.productList = productList;
                    }

                    public void setSortList(List<SortListBean> sortList) {
                        this.sortList = sortList;
                    }

                    public void setSortProducts(List<?> sortProducts) {
                        this.sortProducts = sortProducts;
                    }

                    /**
                     * Header data for a second-level sort. Every field except id is a String, so
                     * null marks an unset value.
                     */
                    public static class SortCmsBeanX {

                        public String createTime;
                        public int id;
                        public String lastUpdateTime;
                        public String sortColor;
                        public String sortDescribe;
                        public String sortTitle;
                        public String status;

                        public String getCreateTime() {
                            return createTime;
                        }

                        public int getId() {
                            return id;
                        }

                        public String getLastUpdateTime() {
                            return lastUpdateTime;
                        }

                        public String getSortColor() {
                            return sortColor;
                        }

                        public String getSortDescribe() {
                            return sortDescribe;
                        }

                        public String getSortTitle() {
                            return sortTitle;
                        }

                        public String getStatus() {
                            return status;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setLastUpdateTime(String lastUpdateTime) {
                            this.lastUpdateTime = lastUpdateTime;
                        }

                        public void setSortColor(String sortColor) {
                            this.sortColor = sortColor;
                        }

                        public void setSortDescribe(String sortDescribe) {
                            this.sortDescribe = sortDescribe;
                        }

                        public void setSortTitle(String sortTitle) {
                            this.sortTitle = sortTitle;
                        }

                        public void setStatus(String status) {
                            this.status = status;
                        }
                    }

                    /**
                     * Last sort level: it has no sortList field and is the only level whose
                     * productList is typed, so priced products are reached as
                     * product.list.sortList[i].sortList[j].productList[k], with a null check at
                     * each step.
                     */
                    public static class SortListBean {

                        public String createTime;
                        public String displayObject;
                        public String displayScope;
                        public int id;
                        public String lastUpdateTime;
                        public int oid;
                        public int pid;
                        /**
                         * Typed SortCmsBeanXX, the only sort header variant that also has
                         * sortHeadImg.
                         */
                        public SortCmsBeanXX sortCms;
                        public int sortCmsId;
                        public String sortName;
                        public String status;
                        /**
                         * Each entry is a full ProductListBean with its own prices and nested
                         * productCms.
                         */
                        public List<ProductListBean> productList;
                        /**
                         * Left as List<?> even at this level, unlike productList beside it.
                         */
                        public List<?> sortProducts;

                        public String getCreateTime() {
                            return createTime;
                        }

                        public String getDisplayObject() {
                            return displayObject;
                        }

                        public String getDisplayScope() {
                            return displayScope;
                        }

                        public int getId() {
                            return id;
                        }

                        public String getLastUpdateTime() {
                            return lastUpdateTime;
                        }

                        public int getOid() {
                            return oid;
                        }

                        public int getPid() {
                            return pid;
                        }

                        public SortCmsBeanXX getSortCms() {
                            return sortCms;
                        }

                        public int getSortCmsId() {
                            return sortCmsId;
                        }

                        public String getSortName() {
                            return sortName;
                        }

                        public String getStatus() {
                            return status;
                        }

                        /**
                         * Returns the stored list of ProductListBean, or null if never set;
                         * changes made through the result affect this bean.
                         */
                        public List<ProductListBean> getProductList() {
                            return productList;
                        }

                        public List<?> getSortProducts() {
                            return sortProducts;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public void setDisplayObject(String displayObject) {
                            this.displayObject = displayObject;
                        }

                        public void setDisplayScope(String displayScope) {
                            this.displayScope = displayScope;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setLastUpdateTime(String lastUpdateTime) {
                            this.lastUpdateTime = lastUpdateTime;
                        }

                        public void setOid(int oid) {
                            this.oid = oid;
                        }

                        public void setPid(int pid) {
                            this.pid = pid;
                        }

                        public void setSortCms(SortCmsBeanXX sortCms) {
                            this.sortCms = sortCms;
                        }

                        public void setSortCmsId(int sortCmsId) {
                            this.sortCmsId = sortCmsId;
                        }

                        public void setSortName(String sortName) {
                            this.sortName = sortName;
                        }

                        public void setStatus(String status) {
                            this.status = status;
                        }

                        /**
                         * Stores the given reference; later edits the caller makes to that list
                         * show up here.
                         */
                        public void setProductList(List<ProductListBean> productList) {
                            this.productList = productList;
                        }

                        public void setSortProducts(List<?> sortProducts) {
                            this.sortProducts = sortProducts;
                        }

                        public static class SortCmsBeanXX {

                            public String createTime;
                            public int id;
                            public String lastUpdateTime;
                            public String sortColor;
                            public String sortDescribe;
                            /**
                             * sortHeadImg is the one field this header has beyond SortCmsBean and
                             * SortCmsBeanX; it is a plain String with no format check.
                             */
                            public String sortHeadImg;
                            public String sortTitle;
                            public String status;

                            public String getCreateTime() {
                                return createTime;
                            }

                            public int getId() {
                                return id;
                            }

                            public String getLastUpdateTime() {
                                return lastUpdateTime;
                            }

                            public String getSortColor() {
                                return sortColor;
                            }

                            public String getSortDescribe() {
                                return sortDescribe;
                            }

                            public String getSortHeadImg() {
                                return sortHeadImg;
                            }

                            public String getSortTitle() {
                                return sortTitle;
                            }

                            public String getStatus() {
                                return status;
                            }

                            public void setCreateTime(String createTime) {
                                this.createTime = createTime;
                            }

                            public void setId(int id) {
                                this.id = id;
                            }

                            public void setLastUpdateTime(String lastUpdateTime) {
                                this.lastUpdateTime = lastUpdateTime;
                            }

                            public void setSortColor(String sortColor) {
                                this.sortColor = sortColor;
                            }

                            public void setSortDescribe(String sortDescribe) {
                                this.sortDescribe = sortDescribe;
                            }

                            public void setSortHeadImg(String sortHeadImg) {
                                this.sortHeadImg = sortHeadImg;
                            }

                            public void setSortTitle(String sortTitle) {
                                this.sortTitle = sortTitle;
                            }

                            public void setStatus(String status) {
                                this.status = status;
                            }
                        }

                        /**
                         * Priced product entry: the three prices are BigDecimal, stock and sales
                         * are int, and descriptive content sits in the nested productCms bean,
                         * which may be null while the other fields are filled.
                         */
                        public static class ProductListBean {

                            /**
                             * BigDecimal holds decimal prices exactly, but equals also compares
                             * scale: new BigDecimal("9.90").equals(new BigDecimal("9.9")) is false
                             * while compareTo returns 0, so price comparisons should use
                             * compareTo. The field is null when unset, not zero.
                             */
                            public BigDecimal basePrice;
                            /**
                             * A boolean that defaults to false, so an entry whose collect value
                             * was never assigned reads as not collected.
                             */
                            public boolean collect;
                            public String createTime;
                            public String displayObject;
                            public String displayScope;
                            public int id;
                            public String lastUpdateTime;
                            /**
                             * No relation among basePrice, platformPreferentialPrice and
                             * recommendPrice is enforced, and any of them may be larger, equal or
                             * null. BigDecimal is immutable, so arithmetic such as subtract
                             * returns a new value and leaves the stored price unchanged.
                             */
                            public BigDecimal platformPreferentialPrice;
                            public ProductCmsBean productCms;
                            public String productLogisticsType;
                            public String productName;
                            public String productNum;
                            /**
                             * productQuantity and sales are int, so the getter gives 0 both for a
                             * real zero and for a missing value, and nothing here rejects
                             * negatives.
                             */
                            public int productQuantity;
                            public String productType;
                            public BigDecimal recommendPrice;
                            public int sales;
                            public String scoreType;
                            /**
                             * An int stored beside the String specialType; nothing here constrains
                             * its values or checks one field against the other.
                             */
                            public int special;
                            public String specialType;
                            public String status;
                            public int supplierId;
                            /**
                             * List<?>: elements come back as Object and must be cast by the
                             * reader.
                             */
                            public List<?> skuList;

                            /**
                             * Returns the stored BigDecimal reference; since BigDecimal is
                             * immutable, sharing it cannot change this bean's price.
                             */
                            public BigDecimal getBasePrice() {
                                return basePrice;
                            }

                            public boolean isCollect() {
                                return collect;
                            }

                            public String getCreateTime() {
                                return createTime;
                            }

                            public String getDisplayObject() {
                                return displayObject;
                            }

                            public String getDisplayScope() {
                                return displayScope;
                            }

                            public int getId() {
                                return id;
                            }

                            public String getLastUpdateTime() {
                                return lastUpdateTime;
                            }

                            /**
                             * May return null even when basePrice is set, so code that picks
                             * between prices needs a null check on each one.
                             */
                            public BigDecimal getPlatformPreferentialPrice() {
                                return platformPreferentialPrice;
                            }

                            /**
                             * Returns the nested content bean or null; the prices and name are
                             * still readable when it is null.
                             */
                            public ProductCmsBean getProductCms() {
                                return productCms;
                            }

                            public String getProductLogisticsType() {
                                return productLogisticsType;
                            }

                            public String getProductName() {
                                return productName;
                            }

                            public String getProductNum() {
                                return productNum;
                            }

                            public int getProductQuantity() {
                                return productQuantity;
                            }

                            public String getProductType() {
                                return productType;
                            }

                            public BigDecimal getRecommendPrice() {
                                return recommendPrice;
                            }

                            public int getSales() {
                                return sales;
                            }

                            public String getScoreType() {
                                return scoreType;
                            }

                            public int getSpecial() {
                                return special;
                            }

                            public String getSpecialType() {
                                return specialType;
                            }

                            public String getStatus() {
                                return status;
                            }

                            public int getSupplierId() {
                                return supplierId;
                            }

                            public List<?> getSkuList() {
                                return skuList;
                            }

                            /**
                             * Accepts null, after which getBasePrice returns null, and a caller
                             * calling add or compareTo on that result gets a NullPointerException.
                             */
                            public void setBasePrice(BigDecimal basePrice) {
                                this.basePrice = basePrice;
                            }

                            public void setCollect(boolean collect) {
                                this.collect = collect;
                            }

                            public void setCreateTime(String createTime) {
                                this.createTime = createTime;
                            }

                            public void setDisplayObject(String displayObject) {
                                this.displayObject = displayObject;
                            }

                            public void setDisplayScope(String displayScope) {
                                this.displayScope = displayScope;
                            }

                            public void setId(int id) {
                                this.id = id;
                            }

                            public void setLastUpdateTime(String lastUpdateTime) {
                                this.lastUpdateTime = lastUpdateTime;
                            }

                            public void setPlatformPreferentialPrice(BigDecimal platformPreferentialPrice) {
                                this.platformPreferentialPrice = platformPreferentialPrice;
                            }

                            /**
                             * Replaces the content reference; the previous ProductCmsBean is not
                             * merged with the new one.
                             */
                            public void setProductCms(ProductCmsBean productCms) {
                                this.productCms = productCms;
                            }

                            public void setProductLogisticsType(String productLogisticsType) {
                                this.productLogisticsType = productLogisticsType;
                            }

                            public void setProductName(String productName) {
                                this.productName = productName;
                            }

                            public void setProductNum(String productNum) {
                                this.productNum = productNum;
                            }

                            public void setProductQuantity(int productQuantity) {
                                this.productQuantity = productQuantity;
                            }

                            public void setProductType(String productType) {
                                this.productType = productType;
                            }

                            public void setRecommendPrice(BigDecimal recommendPrice) {
                                this.recommendPrice = recommendPrice;
                            }

                            public void setSales(int sales) {
                                this.sales = sales;
                            }

                            public void setScoreType(String scoreType) {
                                this.scoreType = scoreType;
                            }

                            public void setSpecial(int special) {
                                this.special = special;
                            }

                            public void setSpecialType(String specialType) {
                                this.specialType = specialType;
                            }

                            public void setStatus(String status) {
                                this.status = status;
                            }

                            public void setSupplierId(int supplierId) {
                                this.supplierId = supplierId;
                            }

                            public void setSkuList(List<?> skuList) {
                                this.skuList = skuList;
                            }

                            /**
                             * Content record for one product. Its image and text fields are
                             * Strings stored as given, with no check that they are non-empty.
                             */
                            public static class ProductCmsBean {

                                public String createTime;
                                public int id;
                                public String lastUpdateTime;
                                /**
                                 * productDetailImg, productDisplayImg and productScrollImg are
                                 * each one String; nothing here splits a value into several images
                                 * or checks its format.
                                 */
                                public String productDetailImg;
                                public String productDetailParatext;
                                public String productDisplayImg;
                                /**
                                 * A plain int with nothing keeping it equal to the enclosing
                                 * ProductListBean.id, so a reader matching them has to compare the
                                 * two itself.
                                 */
                                public int productId;
                                public String productScrollImg;
                                public String productSubtitle;
                                public String productTitle;
                                public String status;

                                public String getCreateTime() {
                                    return createTime;
                                }

                                public int getId() {
                                    return id;
                                }

                                public String getLastUpdateTime() {
                                    return lastUpdateTime;
                                }

                                public String getProductDetailImg() {
                                    return productDetailImg;
                                }

                                public String getProductDetailParatext() {
                                    return productDetailParatext;
                                }

                                public String getProductDisplayImg() {
                                    return productDisplayImg;
                                }

                                public int getProductId() {
                                    return productId;
                                }

                                public String getProductScrollImg() {
                                    return productScrollImg;
                                }

                                public String getProductSubtitle() {
                                    return productSubtitle;
                                }

                                public String getProductTitle() {
                                    return productTitle;
                                }

                                public String getStatus() {
                                    return status;
                                }

                                public void setCreateTime(String createTime) {
                                    this.createTime = createTime;
                                }

                                public void setId(int id) {
                                    this.id = id;
                                }

                                public void setLastUpdateTime(String lastUpdateTime) {
                                    this.lastUpdateTime = lastUpdateTime;
                                }

                                public void setProductDetailImg(String productDetailImg) {
                                    this.productDetailImg = productDetailImg;
                                }

                                public void setProductDetailParatext(String productDetailParatext) {
                                    this.productDetailParatext = productDetailParatext;
                                }

                                public void setProductDisplayImg(String productDisplayImg) {
                                    this.productDisplayImg = productDisplayImg;
                                }

                                public void setProductId(int productId) {
                                    this.productId = productId;
                                }

                                public void setProductScrollImg(String productScrollImg) {
                                    this.productScrollImg = productScrollImg;
                                }

                                public void setProductSubtitle(String productSubtitle) {
                                    this.productSubtitle = productSubtitle;
                                }

                                public void setProductTitle(String productTitle) {
                                    this.productTitle = productTitle;
                                }

                                public void setStatus(String status) {
                                    this.status = status;
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Flat rotation chart entry with three Strings and one long. Unlike the other branches it
         * has no id field, so entries can be told apart only by position in the list or by their
         * values.
         */
        public static class RotationChartBean {

            public String img;
            public String introduce;
            /**
             * A long that reads 0 when unset; nothing here compares it with the current time or
             * orders the list by it.
             */
            public long startTime;
            public String title;

            public String getImg() {
                return img;
            }

            public String getIntroduce() {
                return introduce;
            }

            public long getStartTime() {
                return startTime;
            }

            public String getTitle() {
                return title;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            /**
             * Stores any long, negative included, without a range check.
             */
            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
